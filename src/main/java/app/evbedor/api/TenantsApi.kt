package app.evbedor.api

import app.evbedor.api.model.CreateTenantRequest
import app.evbedor.api.model.TenantDto
import app.evbedor.api.model.TenantListResponse
import app.evbedor.api.model.UpdateTenantRequest

import jakarta.validation.Valid
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestBody
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RequestParam
import org.springframework.web.bind.annotation.RestController

@RestController
@Validated
interface TenantsApi {

    /**
     * These paths duplicate the annotation literals and are not referenced by them, so a change
     * must be made in both places.
     */
    companion object {
        //set of constants for paths
        const val PATH_CREATE_TENANT: String = "/tenants"
        /**
         * Delete, get and update share this path, and create and list share "/tenants"; only the
         * HTTP method separates them.
         */
        const val PATH_DELETE_TENANT: String = "/tenants/{tenantId}"
        const val PATH_GET_TENANT: String = "/tenants/{tenantId}"
        const val PATH_LIST_TENANTS: String = "/tenants"
        const val PATH_UPDATE_TENANT: String = "/tenants/{tenantId}"
    }

    /**
     * POST /tenants : Create a new tenant
     *
     * @param createTenantRequest  (required)
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun createTenant(@Valid @RequestBody createTenantRequest: CreateTenantRequest): ResponseEntity<TenantDto>

    /**
     * DELETE /tenants/{tenantId} : Delete tenant
     *
     * @param tenantId The tenant identifier (required)
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = ["/tenants/{tenantId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun deleteTenant(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
    ): ResponseEntity<Unit>

    /**
     * GET /tenants/{tenantId} : Get tenant metadata
     *
     * @param tenantId The tenant identifier (required)
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun getTenant(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
    ): ResponseEntity<TenantDto>

    /**
     * GET /tenants : List all tenants on this server
     *
     * @param q Filters tenants by search (optional)
     * @param page  (optional, default to 0)
     * @param size  (optional, default to 20)
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * With no page or size given, page 0 and size 20 are passed. page must be 0 or more and size 1
     * to 100; for example, size=0 or size=101 is rejected before the method runs.
     */
    fun listTenants(
        @Valid @RequestParam(value = "q", required = false) q: kotlin.String?,
        @Min(0) @Valid @RequestParam(value = "page", required = false, defaultValue = "0") page: kotlin.Int,
        @Min(1) @Max(100) @Valid @RequestParam(value = "size", required = false, defaultValue = "20") size: kotlin.Int,
    ): ResponseEntity<TenantListResponse>

    /**
     * PATCH /tenants/{tenantId} : Update tenant metadata
     * Updates tenant metadata (any provided fields).
     *
     * @param tenantId The tenant identifier (required)
     * @param updateTenantRequest  (required)
     */
    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = ["/tenants/{tenantId}"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    fun updateTenant(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Valid @RequestBody updateTenantRequest: UpdateTenantRequest,
    ): ResponseEntity<TenantDto>
}
