/*
 * Models the partition assignment a node reports: partition total, the partitions it holds, and
 * the hash algorithm, all required in JSON. The Hash enum serializes its lowercase string through
 * @JsonValue and parses it back through forValue.
 */
package app.evbedor.api.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.annotation.JsonValue

/**
 * Partition assignment info. Included in /pong when partitioning is enabled.
 */
data class PartitionAssignment(
    @get:JsonProperty(value = "total", required = true) val total: kotlin.Int,

    @get:JsonProperty(value = "mine", required = true) val mine: kotlin.collections.List<kotlin.Int>,

    @get:JsonProperty(value = "hash", required = true) val hash: PartitionAssignment.Hash,
) {

    /**
     * Hash algorithm used for partitioning.
     */
    enum class Hash(@get:JsonValue val value: kotlin.String) {

        /**
         * With this sole entry, any other hash string fails deserialization.
         */
        MURMUR3("murmur3");

        companion object {
            /**
             * Matching is exact and case-sensitive: "murmur3" yields MURMUR3, while "MURMUR3"
             * throws IllegalArgumentException.
             */
            @JvmStatic
            @JsonCreator
            fun forValue(value: kotlin.String): Hash = entries.firstOrNull { it.value == value }
                ?: throw IllegalArgumentException("Unexpected value '$value' for enum 'PartitionAssignment'")
        }
    }
}
