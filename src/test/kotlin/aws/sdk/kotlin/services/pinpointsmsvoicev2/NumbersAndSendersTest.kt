/*
 * Exercises phone numbers, pools, sender ids, verified destinations, carrier lookup and spend
 * limits through the client, plus the item flows built on the paginators. Each test gets its state
 * from a JSON string passed to withStandIn; calls then read and change those records. The first
 * test relies on call order: the requested number joins the seeded pool, and deleting that pool is
 * expected to clear the number's poolId. The flow tests check that items from every page come out
 * once and in order, and that a page lacking its list is skipped.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.*
import aws.sdk.kotlin.services.pinpointsmsvoicev2.paginators.*
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class NumbersAndSendersTest {
    /**
     * The seeded pool-1 is what the requested number joins below. The spend limit record is what
     * describeSpendLimits returns at the end.
     */
    @Test
    fun numbersSendersAndLimitsGoThroughTheService() = withStandIn(
        """{"Pools": [{"PoolId": "pool-1", "MessageType": "TRANSACTIONAL", "Status": "ACTIVE"}],
            "SpendLimits": [{"Name": "TEXT_MESSAGE_MONTHLY_SPEND_LIMIT", "EnforcedLimit": 100, "MaxLimit": 1000, "Overridden": true}]}""",
    ) { client ->
        val number = client.requestPhoneNumber(RequestPhoneNumberRequest {
            isoCountryCode = "US"; messageType = MessageType.Transactional
            numberCapabilities = listOf(NumberCapability.Sms); numberType = RequestableNumberType.TollFree
        })
        // Only the prefix is checked, which leaves the trailing digits free.
        assertTrue(number.phoneNumber!!.startsWith("+1206555"))
        assertEquals(listOf("US", "2.00", NumberStatus.Active), listOf(number.isoCountryCode, number.monthlyLeasingPrice, number.status))

        val assoc = client.associateOriginationIdentity(AssociateOriginationIdentityRequest {
            poolId = "pool-1"; originationIdentity = number.phoneNumberId; isoCountryCode = "US"
        })
        // The association answers with the requested number's own ARN, linking the two responses.
        assertEquals(listOf("pool-1", number.phoneNumberArn), listOf(assoc.poolId, assoc.originationIdentityArn))
        val describe = DescribePhoneNumbersRequest { phoneNumberIds = listOf(number.phoneNumberId!!) }
        val listed = client.describePhoneNumbers(describe).phoneNumbers!!.single()
        assertEquals(listOf(number.phoneNumber, "pool-1", NumberType.TollFree), listOf(listed.phoneNumber, listed.poolId, listed.numberType))

        // Deleting the pool reports it still Active. The next describe, made with the same request
        // object, must then show the number with a null poolId.
        val pool = client.deletePool(DeletePoolRequest { poolId = "pool-1" })
        assertEquals(listOf("arn:aws:sms-voice:us-east-1:111122223333:pool/pool-1", PoolStatus.Active), listOf(pool.poolArn, pool.status))
        assertNull(client.describePhoneNumbers(describe).phoneNumbers!!.single().poolId)

        // Spaces in the input are dropped in the E.164 form: +44 7700 900123 becomes
        // +447700900123, with GB, dialing code 44 and MCC 234.
        val lookup = client.carrierLookup(CarrierLookupRequest { phoneNumber = "+44 7700 900123" })
        assertEquals(listOf("+447700900123", "GB", "44", "234", PhoneNumberType.Mobile),
            listOf(lookup.e164PhoneNumber, lookup.isoCountryCode, lookup.dialingCountryCode, lookup.mcc, lookup.phoneNumberType))

        val sender = client.requestSenderId(RequestSenderIdRequest { senderId = "ACME"; isoCountryCode = "GB"; messageTypes = listOf(MessageType.Promotional) })
        // Sender id ARNs carry both the id and the country, so ACME in GB ends in
        // sender-id/ACME/GB.
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:sender-id/ACME/GB", sender.senderIdArn)
        val senders = client.describeSenderIds(DescribeSenderIdsRequest { senderIds = listOf(SenderIdAndCountry { senderId = "ACME"; isoCountryCode = "GB" }) })
        assertEquals(listOf(sender.senderIdArn to listOf(MessageType.Promotional)), senders.senderIds!!.map { it.senderIdArn to it.messageTypes })

        val verified = client.createVerifiedDestinationNumber(CreateVerifiedDestinationNumberRequest { destinationPhoneNumber = "+12065550100" })
        assertEquals(VerificationStatus.Pending, verified.status)
        val found = client.describeVerifiedDestinationNumbers(DescribeVerifiedDestinationNumbersRequest { destinationPhoneNumbers = listOf("+12065550100") })
        // Matching id and timestamp pairs shows the describe returns the record the create made,
        // not a new one.
        assertEquals(listOf(verified.verifiedDestinationNumberId to verified.createdTimestamp),
            found.verifiedDestinationNumbers.map { it.verifiedDestinationNumberId to it.createdTimestamp })

        val limit = client.describeSpendLimits(DescribeSpendLimitsRequest {}).spendLimits!!.single()
        // EnforcedLimit and MaxLimit arrive as JSON integers but compare as Long, hence 100L and
        // 1000L.
        assertEquals(listOf(SpendLimitName.TextMessageMonthlySpendLimit, 100L, 1000L, true), listOf(limit.name, limit.enforcedLimit, limit.maxLimit, limit.overridden))
    }

    /**
     * With maxResults 2, the five sender ids span pages of 2, 2 and 1, and the three spend limits
     * span pages of 2 and 1. The flattened flows must still yield every item once, in seeded
     * order.
     */
    @Test
    fun itemFlowsYieldEveryItemOfEveryPageOnceInOrder() = withStandIn(
        """{"SenderIds": [${(1..5).joinToString { """{"SenderId": "S$it", "IsoCountryCode": "GB", "MessageTypes": ["TRANSACTIONAL"], "MonthlyLeasingPrice": "0.00"}""" }}],
            "SpendLimits": [${listOf("TEXT", "VOICE", "MEDIA").joinToString { """{"Name": "${it}_MESSAGE_MONTHLY_SPEND_LIMIT", "EnforcedLimit": 1, "MaxLimit": 2}""" }}],
            "VerifiedDestinationNumbers": [${(1..5).joinToString { """{"VerifiedDestinationNumberId": "v$it", "DestinationPhoneNumber": "+1206555010$it", "Status": "VERIFIED", "CreatedTimestamp": 1700000000}""" }}]}""",
    ) { client ->
        assertEquals((1..5).map { "S$it" }, client.describeSenderIdsPaginated { maxResults = 2 }.senderIds().toList().map { it.senderId })
        assertEquals(listOf("TEXT", "VOICE", "MEDIA").map { "${it}_MESSAGE_MONTHLY_SPEND_LIMIT" },
            client.describeSpendLimitsPaginated { maxResults = 2 }.spendLimits().toList().map { it.name.value })
        assertEquals((1..5).map { "v$it" },
            client.describeVerifiedDestinationNumbersPaginated { maxResults = 2 }.verifiedDestinationNumbers().toList().map { it.verifiedDestinationNumberId })
    }

    @Test
    fun aPageWithoutItsListYieldsNothingAndTheFlowGoesOn() = runBlocking {
        fun sender(id: String) = SenderIdInformation { senderId = id; isoCountryCode = "GB"; messageTypes = emptyList(); monthlyLeasingPrice = "0.00"; senderIdArn = id }
        val senders = flowOf(DescribeSenderIdsResponse { senderIds = listOf(sender("A")) }, DescribeSenderIdsResponse {},
            DescribeSenderIdsResponse { senderIds = listOf(sender("B")) }).senderIds().toList()
        assertEquals(listOf("A", "B"), senders.map { it.senderId })
        val limits = flowOf(DescribeSpendLimitsResponse {}, DescribeSpendLimitsResponse { spendLimits = listOf(SpendLimit { name = SpendLimitName.VoiceMessageMonthlySpendLimit }) })
            .spendLimits().toList()
        assertEquals(listOf(SpendLimitName.VoiceMessageMonthlySpendLimit), limits.map { it.name })
    }

    /**
     * phone-1 is seeded, so the association failure can only come from the missing pool, and its
     * resourceId must name pool-none.
     */
    @Test
    fun anUnknownPoolIsNotFound() = withStandIn("""{"PhoneNumbers": [{"PhoneNumberId": "phone-1", "IsoCountryCode": "US"}]}""") { client ->
        val deleted = assertThrows<ResourceNotFoundException> { client.deletePool(DeletePoolRequest { poolId = "pool-none" }) }
        assertEquals(listOf("pool-none", ResourceType.Pool), listOf(deleted.resourceId, deleted.resourceType))
        val associated = assertThrows<ResourceNotFoundException> {
            client.associateOriginationIdentity(AssociateOriginationIdentityRequest { poolId = "pool-none"; originationIdentity = "phone-1"; isoCountryCode = "US" })
        }
        assertEquals("pool-none", associated.resourceId)
    }
}
