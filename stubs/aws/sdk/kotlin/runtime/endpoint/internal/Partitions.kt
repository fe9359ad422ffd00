// Stand-in for the AWS SDK runtime's endpoint.internal package: partitions of regions and the endpoint they give.
package aws.sdk.kotlin.runtime.endpoint.internal

import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint

data class EndpointDefinition(val hostname: String, val protocols: List<String>, val signatureVersions: List<String>)

data class Partition(
    val id: String,
    val regionRegex: Regex,
    val partitionEndpoint: String,
    val isRegionalized: Boolean,
    val defaults: EndpointDefinition,
    val endpoints: Map<String, EndpointDefinition>,
)

/**
 * The first partition whose regionRegex matches [region] gives the endpoint, with the region filled
 * into its hostname; null where none matches.
 */
fun resolveEndpoint(partitions: List<Partition>, region: String): AwsEndpoint? {
    val partition = partitions.firstOrNull { it.regionRegex.matches(region) } ?: return null
    val definition = partition.defaults
    /**
     * This stub always uses defaults and ignores endpoints, isRegionalized and partitionEndpoint,
     * unlike the SDK's resolver, which looks for a regional or partition-wide entry first.
     */
    return AwsEndpoint("${definition.protocols.first()}://${definition.hostname.replace("{region}", region)}")
}
