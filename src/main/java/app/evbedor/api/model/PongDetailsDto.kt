package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonProperty
import jakarta.validation.Valid

/**
 * Additional details about the server.
 *
 * @param serverVersion Evbedor server version
 * @param apiVersion Generator API version
 * @param nodeId This node's partition identifier (e.g., 'node-0')
 * @param partitions Partition assignment info. Included in /pong when partitioning is enabled.
 */
data class PongDetailsDto(

    @get:JsonProperty(value = "serverVersion", required = true) val serverVersion: kotlin.String,

    @get:JsonProperty(value = "apiVersion", required = true) val apiVersion: kotlin.String,

    @get:JsonProperty("nodeId") val nodeId: kotlin.String? = null,

    @field:Valid
    @get:JsonProperty("partitions") val partitions: PartitionAssignment? = null,
)
