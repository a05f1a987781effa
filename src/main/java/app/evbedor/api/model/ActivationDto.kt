package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.constraints.Max
import jakarta.validation.constraints.Min
import jakarta.validation.constraints.Pattern
import jakarta.validation.constraints.Size

/**
 * An activation pins one version as live for an environment.
 */
data class ActivationDto(

    @get:Pattern(regexp = "^[a-z][a-z0-9]*(-[a-z0-9]+)*$")
    @get:Size(min = 3, max = 30)
    @get:JsonProperty(value = "environmentId", required = true) val environmentId: kotlin.String,

    @get:JsonProperty(value = "environmentName", required = true) val environmentName: kotlin.String,

    @get:Min(1L)
    @get:Max(200L)
    @get:JsonProperty(value = "versionId", required = true) val versionId: kotlin.Int,

    @get:JsonProperty(value = "activatedAt", required = true) val activatedAt: java.time.OffsetDateTime
) {
}
