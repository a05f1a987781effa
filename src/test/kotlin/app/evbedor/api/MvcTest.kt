/*
 * Supplies the MockMvc and JsonMapper that the API tests share, and the helpers they use to send
 * requests. `perform` clears Calls.last and then runs one request. `send` and `refused` build on
 * it, to check either a handled call or a refusal by method validation.
 */
package app.evbedor.api

import jakarta.servlet.ServletException
import jakarta.validation.ConstraintViolationException
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.assertThrows
import org.springframework.beans.factory.annotation.Autowired
import org.springframework.boot.test.context.SpringBootTest
import org.springframework.boot.webmvc.test.autoconfigure.AutoConfigureMockMvc
import org.springframework.http.HttpMethod
import org.springframework.http.MediaType
import org.springframework.test.web.servlet.MockMvc
import org.springframework.test.web.servlet.ResultActions
import org.springframework.test.web.servlet.request.MockMvcRequestBuilders.request
import org.springframework.test.web.servlet.result.MockMvcResultMatchers.status
import tools.jackson.databind.json.JsonMapper
import tools.jackson.databind.node.ObjectNode

/**
 * V1 is the default for both the body type and Accept in every helper. The tests pass other types
 * only to check refusals or the PDF answers.
 */
val V1: MediaType = MediaType.parseMediaType("application/vnd.evbedor.v1+json")

/** Runs requests through the test server's MockMvc, as a client would through a real server. */
@SpringBootTest
@AutoConfigureMockMvc
abstract class MvcTest {
    @Autowired
    lateinit var mvc: MockMvc

    @Autowired
    lateinit var json: JsonMapper

    // The cast requires JSON object text. Any other JSON text fails with a ClassCastException.
    fun node(text: String) = json.readTree(text) as ObjectNode

    fun perform(method: HttpMethod, url: String, body: String? = null, type: MediaType = V1, accept: MediaType = V1): ResultActions {
        // Clearing the last call first is what lets callers tell a request that reached a handler
        // from one refused earlier.
        Calls.last = null
        val request = request(method, url).accept(accept)
        // A Content-Type is set only when there is a body, so requests without a body send no
        // Content-Type at all.
        if (body != null) request.contentType(type).content(body)
        return mvc.perform(request)
    }

    /** Sends a request that must answer 200, and returns the call that reached the controller. */
    fun send(method: HttpMethod, url: String, body: String? = null): List<Any?>? {
        perform(method, url, body).andExpect(status().isOk)
        return Calls.last
    }

    /** Sends a request that method validation refuses, and returns "parameter Constraint". */
    fun refused(method: HttpMethod, url: String, body: String? = null): String {
        // Method validation is not turned into a response here. MockMvc rethrows it as a
        // ServletException whose cause is the ConstraintViolationException.
        val e = assertThrows<ServletException> { perform(method, url, body) }
        assertNull(Calls.last)
        // `single` requires exactly one violation, so a request that breaks two constraints fails
        // the test.
        val violation = (e.cause as ConstraintViolationException).constraintViolations.single()
        // The last path node names the parameter, and the annotation gives the constraint, e.g.
        // "tenantId Size".
        return "${violation.propertyPath.last().name} ${violation.constraintDescriptor.annotation.annotationClass.simpleName}"
    }
}
