// Stand-in for the AWS SDK runtime's endpoint package: where a client sends its requests.
package aws.sdk.kotlin.runtime.endpoint

/**
 * The base URL of the service, such as https://sms-voice.us-east-1.amazonaws.com.
 */
data class AwsEndpoint(val url: String)

fun interface AwsEndpointResolver {
    suspend fun resolve(service: String, region: String): AwsEndpoint
}
