/*
 * Drives one configuration set through its whole lifecycle on the client given by withStandIn,
 * then checks how failures come back as typed exceptions. The first test chains calls in an order
 * that matters. The set must exist before an event destination is added, and the destination is
 * updated and later removed by the same names. Deleting the set last lets its response be compared
 * with the creation response. The other two tests check that an unknown name and a missing
 * required member each raise a specific exception type carrying the service message.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.*
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class ConfigurationSetsAndVoiceTest {
    @Test
    fun configurationSetCarriesEventDestinationsAndVoiceMessages() = withStandIn { client ->
        val created = client.createConfigurationSet(CreateConfigurationSetRequest {
            configurationSetName = "alerts"
            tags = listOf(Tag { key = "team"; value = "ops" })
        })
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:configuration-set/alerts", created.configurationSetArn)
        assertEquals("ops", created.tags?.single()?.value)

        // Both event types are expected back in the order sent, because the assertion compares
        // ordered lists.
        val added = client.createEventDestination(CreateEventDestinationRequest {
            configurationSetName = "alerts"
            eventDestinationName = "sns"
            matchingEventTypes = listOf(EventType.VoiceAll, EventType.TextAll)
            snsDestination = SnsDestination { topicArn = "arn:aws:sns:us-east-1:111122223333:topic" }
        })
        assertEquals(listOf(EventType.VoiceAll, EventType.TextAll), added.eventDestination?.matchingEventTypes)
        assertEquals("arn:aws:sns:us-east-1:111122223333:topic", added.eventDestination?.snsDestination?.topicArn)

        // Only enabled is given. The destination is expected to turn off but keep existing, since
        // it is deleted by name further down.
        val updated = client.updateEventDestination(UpdateEventDestinationRequest {
            configurationSetName = "alerts"
            eventDestinationName = "sns"
            enabled = false
        })
        assertFalse(updated.eventDestination!!.enabled)

        // Sends through the same configuration set. Only a non-empty message id is checked, so its
        // format is left open.
        val sent = client.sendVoiceMessage(SendVoiceMessageRequest {
            configurationSetName = "alerts"
            destinationPhoneNumber = "+12065550100"
            originationIdentity = "+12065550199"
            messageBody = "hello"
            voiceId = VoiceId.Joanna
        })
        assertTrue(sent.messageId!!.isNotEmpty())

        // Both delete calls are expected to echo the set name, even though nothing in this test
        // set a default message type or sender id.
        assertEquals("alerts", client.deleteDefaultMessageType(DeleteDefaultMessageTypeRequest { configurationSetName = "alerts" }).configurationSetName)
        assertEquals("alerts", client.deleteDefaultSenderId(DeleteDefaultSenderIdRequest { configurationSetName = "alerts" }).configurationSetName)

        val removed = client.deleteEventDestination(DeleteEventDestinationRequest {
            configurationSetName = "alerts"
            eventDestinationName = "sns"
        })
        assertEquals("sns", removed.eventDestination?.eventDestinationName)

        // The delete returns the creation timestamp unchanged and an empty destination list. The
        // list is empty only because the sns destination was removed just above.
        val deleted = client.deleteConfigurationSet(DeleteConfigurationSetRequest { configurationSetName = "alerts" })
        assertEquals(created.createdTimestamp, deleted.createdTimestamp)
        assertEquals(emptyList<EventDestination>(), deleted.eventDestinations)
    }

    /**
     * Deleting a name that was never created must fail with ResourceNotFoundException. Its
     * message, resourceId, resourceType and errorCode all identify the missing set.
     */
    @Test
    fun unknownConfigurationSetIsTypedNotFoundWithTheServiceMessage() = withStandIn { client ->
        val e = assertThrows<ResourceNotFoundException> {
            client.deleteConfigurationSet(DeleteConfigurationSetRequest { configurationSetName = "missing" })
        }
        assertEquals("No configuration-set 'missing' was found.", e.message)
        assertEquals("missing", e.resourceId)
        assertEquals(ResourceType.ConfigurationSet, e.resourceType)
        assertEquals("ResourceNotFoundException", e.errorCode)
    }

    /**
     * Leaving out DestinationPhoneNumber must raise ValidationException with a message naming that
     * exact member.
     */
    @Test
    fun missingRequiredFieldIsTypedValidation() = withStandIn { client ->
        val e = assertThrows<ValidationException> {
            client.sendVoiceMessage(SendVoiceMessageRequest { originationIdentity = "+12065550199" })
        }
        assertEquals("The request lacks the required member DestinationPhoneNumber.", e.message)
    }
}
