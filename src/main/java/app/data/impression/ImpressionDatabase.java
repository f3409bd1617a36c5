package app.data.impression;

/* Gives access to the impression event DAO. */
public interface ImpressionDatabase {

    /**
     * The returned DAO offers insert, recent-read, delete-by-id and count operations.
     */
    public ImpressionEventDao getEventDao();
}
