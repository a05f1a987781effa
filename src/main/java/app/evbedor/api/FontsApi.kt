/*
 * Declares a read-only Spring MVC contract for fonts in a tenant's catalog: one handler lists a
 * catalog's fonts and the other returns a single font by slug. Tenant, catalog and slug each use
 * the same lowercase hyphenated pattern, with length ranges of 3–63, 3–50 and 2–64 characters.
 * These checks run before an implementation is invoked, and responses come only in the vendor JSON
 * media type.
 */
package app.evbedor.api

import app.evbedor.api.model.FontDto
import app.evbedor.api.model.FontListResponse

import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

import org.springframework.http.ResponseEntity
import org.springframework.validation.annotation.Validated
import org.springframework.web.bind.annotation.PathVariable
import org.springframework.web.bind.annotation.RequestMapping
import org.springframework.web.bind.annotation.RequestMethod
import org.springframework.web.bind.annotation.RestController

@Validated
@RestController
interface FontsApi {

    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/fonts/{fontSlug} : Get font details
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     * @param fontSlug  (required)
     * @return the font details
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/fonts/{fontSlug}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The slug is the only segment allowed two characters, so "ab" passes here but would be
     * rejected as a catalog or tenant. No request body is consumed.
     */
    fun getFont(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 2, max = 64) @PathVariable("fontSlug") fontSlug: kotlin.String
    ): ResponseEntity<FontDto>


    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/fonts : List fonts in catalog
     *
     * @param tenantId  (required)
     * @param catalogId  (required)
     * @return the list of fonts
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/fonts"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    fun listFonts(
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 63) @PathVariable("tenantId") tenantId: kotlin.String,
        @Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$") @Size(min = 3, max = 50) @PathVariable("catalogId") catalogId: kotlin.String
    ): ResponseEntity<FontListResponse>

    /**
     * These path literals duplicate the mapping values and must be edited together with them.
     */
    companion object {
        const val PATH_GET_FONT: String = "/tenants/{tenantId}/catalogs/{catalogId}/fonts/{fontSlug}"
        const val PATH_LIST_FONTS: String = "/tenants/{tenantId}/catalogs/{catalogId}/fonts"
    }
}
