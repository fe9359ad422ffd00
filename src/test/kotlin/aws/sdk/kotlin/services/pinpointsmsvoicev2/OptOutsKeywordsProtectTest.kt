/*
 * Covers opt-out lists, opted-out numbers, keywords and protect configurations. Every test seeds
 * the same JSON state, and each gets its own client from withStandIn. The main test deletes
 * records and then describes again to show each deletion took effect. It depends on order, because
 * protect-1 refuses deletion until an update turns deletion protection off. The filter test checks
 * that listing filters narrow results by field value. The last test deletes each kind of record
 * twice and expects the second attempt to fail as not found, naming the same resource.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertFalse
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class OptOutsKeywordsProtectTest {
    /**
     * Timestamps are epoch seconds, as the Instant checks below assume. protect-1 starts as
     * account default with deletion protection on, which the main test needs in order to get its
     * ConflictException.
     */
    private val state = """{
        "OptOutLists": [{"OptOutListName": "marketing", "CreatedTimestamp": 1700000000}, {"OptOutListName": "alerts", "CreatedTimestamp": 1700000001}],
        "OptedOutNumbers": [
            {"OptOutListName": "marketing", "OptedOutNumber": "+12065550101", "EndUserOptedOut": true, "OptedOutTimestamp": 1700000100},
            {"OptOutListName": "marketing", "OptedOutNumber": "+12065550102", "EndUserOptedOut": false, "OptedOutTimestamp": 1700000200}],
        "PhoneNumbers": [{"PhoneNumberId": "phone-1", "PhoneNumber": "+12065550199"}],
        "Keywords": [
            {"OriginationIdentity": "phone-1", "Keyword": "STOP", "KeywordAction": "OPT_OUT", "KeywordMessage": "Bye"},
            {"OriginationIdentity": "phone-1", "Keyword": "HELP", "KeywordAction": "AUTOMATIC_RESPONSE", "KeywordMessage": "Call us"}],
        "ProtectConfigurations": [{"ProtectConfigurationId": "protect-1", "AccountDefault": true, "DeletionProtectionEnabled": true, "CreatedTimestamp": 1700000300}],
        "ProtectConfigurationRuleSets": [{"ProtectConfigurationId": "protect-1", "NumberCapability": "SMS",
            "CountryRuleSet": {"US": {"ProtectStatus": "BLOCK"}, "GB": {"ProtectStatus": "MONITOR"}}}],
        "ProtectConfigurationNumberOverrides": [{"ProtectConfigurationId": "protect-1", "DestinationPhoneNumber": "+447700900123",
            "Action": "ALLOW", "IsoCountryCode": "GB", "CreatedTimestamp": 1700000400, "ExpirationTimestamp": 1800000000}]
    }"""
    /**
     * Expected ARN of protect-1, compared against several responses.
     */
    private val protectArn = "arn:aws:sms-voice:us-east-1:111122223333:protect-configuration/protect-1"

    @Test
    fun optOutsKeywordsAndProtectConfigurationsGoThroughTheClient() = withStandIn(state) { client ->
        val lists = client.describeOptOutLists(DescribeOptOutListsRequest { optOutListNames = listOf("marketing") }).optOutLists!!
        assertEquals(listOf("marketing"), lists.map { it.optOutListName })
        assertEquals(Instant.fromEpochSeconds(1700000000), lists.single().createdTimestamp)

        val opted = client.describeOptedOutNumbers(DescribeOptedOutNumbersRequest { optOutListName = "marketing" })
        // The list ARN is built from the list name. It is kept and compared with the delete
        // response later.
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:opt-out-list/marketing", opted.optOutListArn)
        assertEquals(listOf("+12065550101", "+12065550102"), opted.optedOutNumbers!!.map { it.optedOutNumber })
        // The delete response carries the removed record's fields, so EndUserOptedOut and the
        // opted-out time come from the seeded entry.
        val gone = client.deleteOptedOutNumber(DeleteOptedOutNumberRequest { optOutListName = "marketing"; optedOutNumber = "+12065550101" })
        assertTrue(gone.endUserOptedOut)
        assertEquals(Instant.fromEpochSeconds(1700000100), gone.optedOutTimestamp)
        assertEquals(listOf("+12065550102"), client.describeOptedOutNumbers(DescribeOptedOutNumbersRequest { optOutListName = "marketing" })
            .optedOutNumbers!!.map { it.optedOutNumber })
        val deletedList = client.deleteOptOutList(DeleteOptOutListRequest { optOutListName = "marketing" })
        assertEquals(opted.optOutListArn, deletedList.optOutListArn)
        // An empty request lists every remaining list, and only alerts is left after marketing was
        // deleted.
        assertEquals(listOf("alerts"), client.describeOptOutLists(DescribeOptOutListsRequest {}).optOutLists!!.map { it.optOutListName })

        // Keywords are looked up here by phone number rather than by phone-1, yet the ARN uses the
        // id. So either form of origination identity must resolve to the same record.
        val keywords = client.describeKeywords(DescribeKeywordsRequest { originationIdentity = "+12065550199" })
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:phone-number/phone-1", keywords.originationIdentityArn)
        assertEquals(listOf("STOP" to KeywordAction.OptOut, "HELP" to KeywordAction.AutomaticResponse), keywords.keywords!!.map { it.keyword to it.keywordAction })
        // Deleting HELP returns its message and action. The describe that follows, by id, must
        // list only STOP.
        val keyword = client.deleteKeyword(DeleteKeywordRequest { originationIdentity = "phone-1"; keyword = "HELP" })
        assertEquals("Call us", keyword.keywordMessage)
        assertEquals(KeywordAction.AutomaticResponse, keyword.keywordAction)
        assertEquals(listOf("STOP"), client.describeKeywords(DescribeKeywordsRequest { originationIdentity = "phone-1" }).keywords!!.map { it.keyword })

        val rules = client.getProtectConfigurationCountryRuleSet(GetProtectConfigurationCountryRuleSetRequest {
            protectConfigurationId = "protect-1"; numberCapability = NumberCapability.Sms
        })
        assertEquals(NumberCapability.Sms, rules.numberCapability)
        // countryRuleSet is a map keyed by ISO country code. mapValues reduces each rule to its
        // status for the comparison.
        assertEquals(mapOf("US" to ProtectStatus.Block, "GB" to ProtectStatus.Monitor), rules.countryRuleSet.mapValues { it.value.protectStatus })
        val override = client.deleteProtectConfigurationRuleSetNumberOverride(DeleteProtectConfigurationRuleSetNumberOverrideRequest {
            protectConfigurationId = "protect-1"; destinationPhoneNumber = "+447700900123"
        })
        // The override delete echoes the seeded action, country and expiration time.
        assertEquals(ProtectConfigurationRuleOverrideAction.Allow, override.action)
        assertEquals("GB", override.isoCountryCode)
        assertEquals(Instant.fromEpochSeconds(1800000000), override.expirationTimestamp)

        // guarded has to exist before the association call, since that call names it.
        client.createConfigurationSet(CreateConfigurationSetRequest { configurationSetName = "guarded" })
        val associated = client.associateProtectConfiguration(AssociateProtectConfigurationRequest {
            protectConfigurationId = "protect-1"; configurationSetName = "guarded"
        })
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:configuration-set/guarded", associated.configurationSetArn)
        assertEquals(protectArn, associated.protectConfigurationArn)

        // Removing the account default here is why the later update reports accountDefault false.
        val default = client.deleteAccountDefaultProtectConfiguration(DeleteAccountDefaultProtectConfigurationRequest {})
        assertEquals("protect-1", default.defaultProtectConfigurationId)
        assertEquals(protectArn, default.defaultProtectConfigurationArn)

        // The delete must be refused while deletion protection is on, with reason
        // DeletionProtectionEnabled and the id as resourceId.
        val refused = assertThrows<ConflictException> {
            client.deleteProtectConfiguration(DeleteProtectConfigurationRequest { protectConfigurationId = "protect-1" })
        }
        assertEquals(ConflictExceptionReason.DeletionProtectionEnabled, refused.reason)
        assertEquals("protect-1", refused.resourceId)
        // Turning deletion protection off lets the next delete succeed.
        val updated = client.updateProtectConfiguration(UpdateProtectConfigurationRequest {
            protectConfigurationId = "protect-1"; deletionProtectionEnabled = false
        })
        assertFalse(updated.deletionProtectionEnabled)
        assertFalse(updated.accountDefault)
        val deleted = client.deleteProtectConfiguration(DeleteProtectConfigurationRequest { protectConfigurationId = "protect-1" })
        assertEquals(Instant.fromEpochSeconds(1700000300), deleted.createdTimestamp)
        assertEquals(protectArn, deleted.protectConfigurationArn)
    }

    /**
     * Filters take string values even for boolean and enum fields. "false" keeps only
     * +12065550102, and "OPT_OUT" keeps only STOP.
     */
    @Test
    fun filterNarrowsListing() = withStandIn(state) { client ->
        val opted = client.describeOptedOutNumbers(DescribeOptedOutNumbersRequest {
            optOutListName = "marketing"
            filters = listOf(OptedOutFilter { name = OptedOutFilterName.EndUserOptedOut; values = listOf("false") })
        })
        assertEquals(listOf("+12065550102"), opted.optedOutNumbers!!.map { it.optedOutNumber })
        val keywords = client.describeKeywords(DescribeKeywordsRequest {
            originationIdentity = "phone-1"
            filters = listOf(KeywordFilter { name = KeywordFilterName.KeywordAction; values = listOf("OPT_OUT") })
        })
        assertEquals(listOf("STOP"), keywords.keywords!!.map { it.keyword })
    }

    @Test
    fun deletingTwiceIsNotFoundTheSecondTime() = withStandIn(state.replace("\"DeletionProtectionEnabled\": true", "\"DeletionProtectionEnabled\": false")) { client ->
        suspend fun twice(id: String, delete: suspend () -> Unit) {
            delete()
            assertEquals(id, assertThrows<ResourceNotFoundException> { delete() }.resourceId)
        }
        twice("+12065550101") { client.deleteOptedOutNumber(DeleteOptedOutNumberRequest { optOutListName = "marketing"; optedOutNumber = "+12065550101" }) }
        twice("marketing") { client.deleteOptOutList(DeleteOptOutListRequest { optOutListName = "marketing" }) }
        twice("STOP") { client.deleteKeyword(DeleteKeywordRequest { originationIdentity = "phone-1"; keyword = "STOP" }) }
        twice("+447700900123") {
            client.deleteProtectConfigurationRuleSetNumberOverride(DeleteProtectConfigurationRuleSetNumberOverrideRequest {
                protectConfigurationId = "protect-1"; destinationPhoneNumber = "+447700900123"
            })
        }
        // The account default has no id of its own, so the error names it as account default.
        twice("account default") { client.deleteAccountDefaultProtectConfiguration(DeleteAccountDefaultProtectConfigurationRequest {}) }
        // Runs after the override and the account default role of protect-1 were removed above.
        twice("protect-1") { client.deleteProtectConfiguration(DeleteProtectConfigurationRequest { protectConfigurationId = "protect-1" }) }
    }
}
