/*
 * Writes a fixed example body, UTF-8 and with the given content type, into the servlet response; a
 * non-servlet request gets nothing.
 */
package app.evbedor.api

import jakarta.servlet.http.HttpServletResponse
import org.springframework.web.context.request.NativeWebRequest
import java.io.IOException

object ApiUtil {
    fun setExampleResponse(
        req: NativeWebRequest,
        contentType: String,
        example: String,
    ) {
        try {
            req.getNativeResponse(HttpServletResponse::class.java)?.apply {
                // Must precede writer, which ignores any later encoding.
                characterEncoding = "UTF-8"
                addHeader("Content-Type", contentType)
                writer?.print(example)
            }
        } catch (e: IOException) {
            throw RuntimeException(e)
        }
    }
}
