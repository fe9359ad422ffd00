/*
 * Resolves a region's endpoint by passing the region and servicePartitions to resolveEndpoint, and
 * throws ClientException when that returns null.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.internal

import aws.sdk.kotlin.runtime.ClientException
import aws.sdk.kotlin.runtime.endpoint.AwsEndpoint
import aws.sdk.kotlin.runtime.endpoint.AwsEndpointResolver
import aws.sdk.kotlin.runtime.endpoint.internal.resolveEndpoint

internal class DefaultEndpointResolver : AwsEndpointResolver {
    override suspend fun resolve(service: String, region: String): AwsEndpoint {
        val endpoint: AwsEndpoint? = resolveEndpoint(servicePartitions, region = region)

        // Callers never receive a null endpoint; they get an exception that names the region
        // instead.
        return endpoint ?: throw ClientException("unable to resolve endpoint for region: $region")
    }
}
