package app.util

import java.io.FileOutputStream
import java.io.IOException
import java.net.URL

object FileDownloader {
    /**
     * Downloads a file from the given URL to the given file path, reporting download progress via the callback.
     * Returns the number of bytes written to the file.
     * @param url: String The String URL for the file to download
     * @param filePath: String The String file path to the downloaded file
     * @param progress: ((Long, Long) -> Unit)? A lambda function where the first Long argument is the number of downloaded bytes and the second Long argument is the total file size in bytes.
     *
     * @throws IOException
     */
    @Throws(IOException::class)
    fun downloadFile(url: String, filePath: String, progress: ((Long, Long) -> Unit)?): Long {
        val fileUrl = URL(url)
        // fileLength comes from this connection, and its input stream below reads the body.
        val client = fileUrl.openConnection()
        client.connect()
        // This is -1 when the server sends no length, and progress then receives -1 as the total.
        val fileLength = client.contentLengthLong
        var total = 0L
        client.getInputStream().use { input ->
            FileOutputStream(filePath).use { output ->
                val data = ByteArray(8192)
                var count: Int
                // read returns -1 only at end of stream; a 0-byte read writes nothing and loops
                // again.
                while ((input.read(data).also { count = it }) >= 0) {
                    output.write(data, 0, count)
                    total += count
                    progress?.invoke(total, fileLength)
                }
            }
        }
        // Counted from bytes actually read, so it can differ from fileLength.
        return total
    }
}
