/*
 * Declares a single Spring MVC endpoint, POST /ping, which accepts and returns the vendor JSON
 * media type.
 */
package app.evbedor.api

import app.evbedor.api.model.PingRequest
import app.evbedor.api.model.PongResponse

import jakarta.validation.Valid

import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RestController

@Validated
@RestController
interface SystemApi {

    @RequestMapping(
        method = [RequestMethod.POST],
        value = [PATH_PING],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun ping(
        @Valid @RequestBody(required = false) pingRequest: PingRequest?
    ): ResponseEntity<PongResponse>

    companion object {
        const val PATH_PING: String = "/ping"
    }
}
