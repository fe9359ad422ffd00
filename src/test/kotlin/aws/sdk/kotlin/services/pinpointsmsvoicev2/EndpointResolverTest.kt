/*
 * Checks that DefaultEndpointResolver maps a region to the service host of its partition and
 * rejects a region that belongs to none. resolve wraps the suspend call in runBlocking so plain
 * JUnit tests can call it.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.runtime.ClientException
import aws.sdk.kotlin.services.pinpointsmsvoicev2.internal.DefaultEndpointResolver
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class EndpointResolverTest {
    private fun resolve(region: String) = runBlocking { DefaultEndpointResolver().resolve("sms-voice", region).url }

    @Test
    fun eachPartitionGivesItsHost() {
        // The host is the service name, the region and the partition's DNS suffix. For example,
        // us-iso-east-1 gives sms-voice.us-iso-east-1.c2s.ic.gov.
        assertEquals("https://sms-voice.us-east-1.amazonaws.com", resolve("us-east-1"))
        assertEquals("https://sms-voice.cn-north-1.amazonaws.com.cn", resolve("cn-north-1"))
        assertEquals("https://sms-voice.us-iso-east-1.c2s.ic.gov", resolve("us-iso-east-1"))
        assertEquals("https://sms-voice.us-isob-east-1.sc2s.sgov.gov", resolve("us-isob-east-1"))
        assertEquals("https://sms-voice.us-gov-west-1.amazonaws.com", resolve("us-gov-west-1"))
    }

    @Test
    fun regionOfNoPartitionIsRefused() {
        assertThrows<ClientException> { resolve("mars-north-1") }
    }
}
