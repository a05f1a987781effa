package app.evbedor.api

import app.evbedor.api.model.CreateThemeRequest
import app.evbedor.api.model.ThemeDto
import app.evbedor.api.model.ThemeListResponse
import app.evbedor.api.model.UpdateThemeRequest

import jakarta.validation.Valid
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
interface ThemesApi {

    /**
     * These constants mirror the annotation paths but are not referenced by them; change both
     * together.
     */
    companion object {
        //set of constants for paths
        const val PATH_CREATE_THEME: String = "/tenants/{tenantId}/catalogs/{catalogId}/themes"
        /**
         * Delete, get and update use this same path and differ only by HTTP method.
         */
        const val PATH_DELETE_THEME: String = "/tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId}"
        const val PATH_GET_THEME: String = "/tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId}"
        const val PATH_LIST_THEMES: String = "/tenants/{tenantId}/catalogs/{catalogId}/themes"
        const val PATH_UPDATE_THEME: String = "/tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId}"
    }

    /**
     * POST /tenants/{tenantId}/catalogs/{catalogId}/themes : Create a new theme
     * Creates a new theme with the specified configuration
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param createThemeRequest  (required)
     */
    @RequestMapping(
        method = [RequestMethod.POST],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/themes"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Create takes no themeId in the path, so the 20-character theme id limit is not applied here.
     * Any id carried in CreateThemeRequest is checked only by that class's own constraints.
     */
    fun createTheme(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Valid @RequestBody createThemeRequest: CreateThemeRequest,
    ): ResponseEntity<ThemeDto>

    /**
     * DELETE /tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId} : Delete theme
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param themeId The theme identifier (required)
     */
    @RequestMapping(
        method = [RequestMethod.DELETE],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * The 20-character limit on themeId is repeated on delete, get and update. Change it on all
     * three, or an id accepted by one endpoint may be refused by another.
     */
    fun deleteTheme(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 20) @PathVariable(
            "themeId",
        ) themeId: kotlin.String,
    ): ResponseEntity<Unit>

    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId} : Get theme configuration
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param themeId The theme identifier (required)
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId}"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Uses the same three id checks as delete, so a themeId over 20 characters fails validation
     * instead of reaching a lookup.
     */
    fun getTheme(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 20) @PathVariable(
            "themeId",
        ) themeId: kotlin.String,
    ): ResponseEntity<ThemeDto>

    /**
     * GET /tenants/{tenantId}/catalogs/{catalogId}/themes : List themes in catalog
     * Retrieves all themes in a catalog
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param q Filters themes by search (optional)
     */
    @RequestMapping(
        method = [RequestMethod.GET],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/themes"],
        produces = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Only q narrows the result; it is null when omitted, and no paging parameters are declared.
     */
    fun listThemes(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Valid @RequestParam(value = "q", required = false) q: kotlin.String?,
    ): ResponseEntity<ThemeListResponse>

    /**
     * PATCH /tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId} : Update theme
     * Updates the theme (any provided fields).
     *
     * @param tenantId The tenant identifier (required)
     * @param catalogId The catalog identifier (required)
     * @param themeId The theme identifier (required)
     * @param updateThemeRequest  (required)
     */
    @RequestMapping(
        method = [RequestMethod.PATCH],
        value = ["/tenants/{tenantId}/catalogs/{catalogId}/themes/{themeId}"],
        produces = ["application/vnd.evbedor.v1+json"],
        consumes = ["application/vnd.evbedor.v1+json"]
    )
    /**
     * Requires the vendor media type for both body and response, and a body must be present even
     * when no field changes.
     */
    fun updateTheme(
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 63) @PathVariable(
            "tenantId",
        ) tenantId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 50) @PathVariable(
            "catalogId",
        ) catalogId: kotlin.String,
        @Pattern(
            regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$"
        )
@Size(min = 3, max = 20) @PathVariable(
            "themeId",
        ) themeId: kotlin.String,
        @Valid @RequestBody updateThemeRequest: UpdateThemeRequest,
    ): ResponseEntity<ThemeDto>
}
