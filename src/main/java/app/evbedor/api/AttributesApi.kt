/*
 * Declares the HTTP contract for the attributes of one catalog within one tenant: create, list,
 * read, partial update and delete, all under /tenants/{tenantId}/catalogs/{catalogId}/attributes.
 * A controller implementing this interface inherits the mappings and parameter constraints, so ids
 * are checked against the lowercase-hyphen pattern and size limits before its code runs. Request
 * and response bodies use only the vendor media type application/vnd.evbedor.v1+json, so clients
 * must send and accept that type. Each operation returns a ResponseEntity, which leaves status
 * codes to the implementation.
 */
package app.evbedor.api

import app.evbedor.api.model.AttributeDto
import app.evbedor.api.model.AttributeListResponse
import app.evbedor.api.model.CreateAttributeRequest
import app.evbedor.api.model.UpdateAttributeRequest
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

@RestController
@Validated
interface AttributesApi {

    /**
     * POST /tenants/{tenantId}/catalogs/{catalogId}/attributes : Create an attribute
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     * @param createAttributeRequest  (required)
     */
    @RequestMapping(
            method = [RequestMethod.POST],
            value = ["/tenants/{tenantId}/catalogs/{catalogId}/attributes"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Every path id must be a lowercase letter, then lowercase letters or digits, with single
     * hyphens only between segments: "shoes-v2" passes, while "Shoes", "2shoes", "shoes-" or
     * "a--b" fail. Tenant ids take 3 to 63 characters and catalog ids 3 to 50. The body is bound
     * from JSON and checked against its own constraints, and Content-Type and Accept must both fit
     * the vendor type.
     */
    fun createAttribute(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @PathVariable("catalogId") catalogId: kotlin.String,
        @Valid @RequestBody createAttributeRequest: CreateAttributeRequest
    ): ResponseEntity<AttributeDto>

    /**
     * These constants repeat the literal paths written in the mappings rather than feeding them,
     * so a path change has to be made in both places. GET, PATCH and DELETE share one string, and
     * the HTTP method alone picks the handler.
     */
    companion object { // PATH CONSTANTS

        /**
         * Create an attribute
         */
        const val PATH_CREATE_ATTRIBUTE = "/tenants/{tenantId}/catalogs/{catalogId}/attributes"


        /**
         * Delete an attribute
         */
        const val PATH_DELETE_ATTRIBUTE = "/tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey}"


        /**
         * Get an attribute
         */
        const val PATH_GET_ATTRIBUTE = "/tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey}"


        /**
         * List attributes
         */
        const val PATH_LIST_ATTRIBUTES = "/tenants/{tenantId}/catalogs/{catalogId}/attributes"


        /**
         * Update an attribute
         */
        const val PATH_UPDATE_ATTRIBUTE = "/tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey}"

    }



    /**
     * DELETE /tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey} : Delete an attribute
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     * @param attributeKey  (required)
     */
    @RequestMapping(
            method = [RequestMethod.DELETE],
            value = ["/tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey}"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * attributeKey follows the same pattern but allows 1 to 50 characters, so a single letter such
     * as "a" is valid, while tenant and catalog ids need at least 3. The Unit result declares no
     * body; produces still limits which Accept headers match.
     */
    fun deleteAttribute(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @PathVariable("catalogId") catalogId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=1,max=50) @PathVariable("attributeKey") attributeKey: kotlin.String
    ): ResponseEntity<Unit>


    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey} : Get an attribute
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     * @param attributeKey  (required)
     */
    @RequestMapping(
            method = [RequestMethod.GET],
            value = ["/tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey}"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * No consumes is declared, so this GET matches whatever Content-Type the request carries; only
     * Accept must fit the vendor type.
     */
    fun getAttribute(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @PathVariable("catalogId") catalogId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=1,max=50) @PathVariable("attributeKey") attributeKey: kotlin.String
    ): ResponseEntity<AttributeDto>


    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/attributes : List attributes
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     */
    @RequestMapping(
            method = [RequestMethod.GET],
            value = ["/tenants/{tenantId}/catalogs/{catalogId}/attributes"],
            produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * No page, size or search parameters exist here, so any limiting of the result is up to the
     * implementation. The path equals the create path, and GET versus POST keeps them apart.
     */
    fun listAttributes(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @PathVariable("catalogId") catalogId: kotlin.String
    ): ResponseEntity<AttributeListResponse>


    /**
     * PATCH /tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey} : Update an attribute
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     * @param attributeKey  (required)
     * @param updateAttributeRequest  (required)
     */
    @RequestMapping(
            method = [RequestMethod.PATCH],
            value = ["/tenants/{tenantId}/catalogs/{catalogId}/attributes/{attributeKey}"],
            produces = ["application/vnd.evbedor.v1+json"],
            consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * PATCH with a required body, so a request with no body fails binding before the
     * implementation runs. attributeKey keeps the 1 to 50 character limit used by the other
     * single-attribute calls.
     */
    fun updateAttribute(
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=3,max=50) @PathVariable("catalogId") catalogId: kotlin.String,
        @Pattern(regexp="^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min=1,max=50) @PathVariable("attributeKey") attributeKey: kotlin.String,
        @Valid @RequestBody updateAttributeRequest: UpdateAttributeRequest
    ): ResponseEntity<AttributeDto>
}
