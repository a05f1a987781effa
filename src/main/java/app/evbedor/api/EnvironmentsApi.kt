/*
 * Declares the Spring MVC contract for creating, reading, listing, updating and deleting
 * environments under a tenant; an implementing controller supplies the behaviour. Each handler
 * takes the tenant from the path, and handlers for a single environment also take its identifier.
 * Both values are checked against the same lowercase hyphenated pattern and a length range before
 * the implementation runs. Bodies and responses use only the vendor JSON media type, and the
 * companion object repeats each route as a constant.
 */
package app.evbedor.api

import app.evbedor.api.model.CreateEnvironmentRequest
import app.evbedor.api.model.EnvironmentDto
import app.evbedor.api.model.EnvironmentListResponse
import app.evbedor.api.model.UpdateEnvironmentRequest

import jakarta.validation.Valid
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RestController

@Validated
@RestController
interface EnvironmentsApi {

    /**
     * POST /tenants/{tenantId}/environments : Create environment
     *
     * @param tenantId  (required)
     * @param createEnvironmentRequest  (required)
     * @return the created environment
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/environments"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun createEnvironment(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Valid @RequestBody createEnvironmentRequest: CreateEnvironmentRequest
    ): ResponseEntity<EnvironmentDto>


    /**
     * DELETE /tenants/{tenantId}/environments/{environmentId} : Delete environment
     *
     * @param tenantId  (required)
     * @param environmentId  (required)
     * @return an empty response
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = ["/tenants/{tenantId}/environments/{environmentId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Shares its path with get and update, and Spring tells them apart by HTTP method alone.
     * Environment identifiers use the tenant pattern but are capped at 30 characters instead of
     * 63.
     */
    fun deleteEnvironment(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 30) @PathVariable("environmentId") environmentId: kotlin.String
    ): ResponseEntity<Unit>


    /**
     * GET /tenants/{tenantId}/environments/{environmentId} : Get environment details
     *
     * @param tenantId  (required)
     * @param environmentId  (required)
     * @return the environment details
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/environments/{environmentId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun getEnvironment(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 30) @PathVariable("environmentId") environmentId: kotlin.String
    ): ResponseEntity<EnvironmentDto>


    /**
     * GET /tenants/{tenantId}/environments : List environments
     *
     * @param tenantId  (required)
     * @return the list of environments
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/environments"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Only the tenant is constrained, and the listing takes no paging or filter parameters.
     */
    fun listEnvironments(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String
    ): ResponseEntity<EnvironmentListResponse>


    /**
     * PATCH /tenants/{tenantId}/environments/{environmentId} : Update environment
     *
     * @param tenantId  (required)
     * @param environmentId  (required)
     * @param updateEnvironmentRequest  (required)
     * @return the updated environment
     */
    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = ["/tenants/{tenantId}/environments/{environmentId}"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The request must send the vendor type in Content-Type and accept it in Accept, or Spring
     * finds no matching mapping and rejects it.
     */
    fun updateEnvironment(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 30) @PathVariable("environmentId") environmentId: kotlin.String,
        @Valid @RequestBody updateEnvironmentRequest: UpdateEnvironmentRequest
    ): ResponseEntity<EnvironmentDto>

    /**
     * These constants repeat the literal paths in the mappings above, which do not read them, so a
     * changed route must be edited in both places. Several constants therefore share one value.
     */
    companion object {
        const val PATH_CREATE_ENVIRONMENT: String = "/tenants/{tenantId}/environments"
        const val PATH_DELETE_ENVIRONMENT: String = "/tenants/{tenantId}/environments/{environmentId}"
        const val PATH_GET_ENVIRONMENT: String = "/tenants/{tenantId}/environments/{environmentId}"
        const val PATH_LIST_ENVIRONMENTS: String = "/tenants/{tenantId}/environments"
        const val PATH_UPDATE_ENVIRONMENT: String = "/tenants/{tenantId}/environments/{environmentId}"
    }
}
