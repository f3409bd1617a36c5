package app.homefeed;

import homefeed.CardResource;
import homefeed.ShowFormat;

import java.util.List;

public interface EventRepository {
    /**
     * Both send methods return Object and take a trailing continuation argument.
     */
    Object sendEvent(CardResource card, boolean flag, w10.d_2 continuation);
    Object sendNamedEvent(String name, ShowFormat format, w10.d_2 continuation);
    r20.f_2 observeEvents(List events);
}
