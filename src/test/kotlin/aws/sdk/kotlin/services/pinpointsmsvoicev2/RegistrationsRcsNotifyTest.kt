/*
 * Covers registrations, registration type definitions, RCS agents, RCS spend limit overrides,
 * notify configurations and resource policies, each test seeding JSON state through withStandIn.
 * The first test mixes plain reads of seeded records with calls whose answers depend on earlier
 * calls. An RCS agent update shows up in its delete response, and two notify updates accumulate.
 * The second test checks that nested type definition fields, optional ones included, come through
 * in full. The third shows what responses hold when seeded records omit required members: enums
 * become SdkUnknown with a fixed text, timestamps the epoch start, and strings and lists empty.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.*
import aws.smithy.kotlin.runtime.time.Instant
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNull
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.assertThrows

class RegistrationsRcsNotifyTest {
    @Test
    fun operationsAnswerFromStateAndEarlierCalls() = withStandIn(state = """{
        "Registrations": [
          {"RegistrationId": "reg-1", "RegistrationType": "US_TEN_DLC_BRAND_REGISTRATION", "RegistrationStatus": "CREATED", "CurrentVersionNumber": 1, "CreatedTimestamp": 1700000000},
          {"RegistrationId": "reg-2", "RegistrationType": "US_TOLL_FREE_REGISTRATION", "RegistrationStatus": "COMPLETE", "CurrentVersionNumber": 3, "ApprovedVersionNumber": 2, "CreatedTimestamp": 1700000100}],
        "RegistrationTypeDefinitions": [
          {"RegistrationType": "US_TOLL_FREE_REGISTRATION", "DisplayHints": {"Title": "Toll-free"}, "SupportedAssociations": [{"ResourceType": "PHONE_NUMBER", "IsoCountryCode": "US", "AssociationBehavior": "ASSOCIATE_BEFORE_SUBMIT", "DisassociationBehavior": "DISASSOCIATE_ALL_CLOSES_REGISTRATION"}]},
          {"RegistrationType": "GB_SENDER_ID_REGISTRATION", "DisplayHints": {"Title": "UK sender id"}, "SupportedAssociations": [{"ResourceType": "SENDER_ID", "IsoCountryCode": "GB", "AssociationBehavior": "ASSOCIATE_ON_APPROVAL", "DisassociationBehavior": "DELETE_REGISTRATION_DISASSOCIATES"}]}],
        "RcsAgents": [{"RcsAgentId": "agent-1", "Status": "ACTIVE", "CreatedTimestamp": 1700000200, "DeletionProtectionEnabled": false, "SelfManagedOptOutsEnabled": false, "TwoWayEnabled": false}],
        "SpendLimits": [{"Name": "RCS_MESSAGE_MONTHLY_SPEND_LIMIT", "EnforcedLimit": 500, "MaxLimit": 100, "Overridden": true}],
        "NotifyConfigurations": [{"NotifyConfigurationId": "notify-1", "DisplayName": "Codes", "Status": "ACTIVE", "Tier": "BASIC", "TierUpgradeStatus": "BASIC", "UseCase": "CODE_VERIFICATION", "EnabledChannels": ["SMS"], "CreatedTimestamp": 1700000300}],
        "ResourcePolicies": [{"ResourceArn": "arn:aws:sms-voice:us-east-1:111122223333:pool/pool-1", "Policy": "{\"Version\":\"2012-10-17\"}", "CreatedTimestamp": 1700000400}]
    }""") { client ->
        val reg = client.describeRegistrations(DescribeRegistrationsRequest { registrationIds = listOf("reg-2") }).registrations.single()
        // Filtering by registrationIds returns only reg-2, and its ARN is derived from its id.
        assertEquals("reg-2", reg.registrationId)
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:registration/reg-2", reg.registrationArn)
        assertEquals("US_TOLL_FREE_REGISTRATION", reg.registrationType)
        assertEquals(RegistrationStatus.Complete, reg.registrationStatus)
        // Version numbers compare as Long, hence 3L and 2L. reg-2 is the seeded record that has
        // both a current and an approved version.
        assertEquals(3L, reg.currentVersionNumber)
        assertEquals(2L, reg.approvedVersionNumber)
        assertEquals(Instant.fromEpochSeconds(1700000100), reg.createdTimestamp)

        // The GB filter matches the IsoCountryCode of supported associations, so only the sender
        // id definition qualifies and the US toll-free one is dropped.
        val defs = client.describeRegistrationTypeDefinitions(DescribeRegistrationTypeDefinitionsRequest {
            filters = listOf(RegistrationTypeFilter { name = RegistrationTypeFilterName.SupportedAssociationIsoCountryCode; values = listOf("GB") })
        }).registrationTypeDefinitions
        assertEquals(listOf("GB_SENDER_ID_REGISTRATION"), defs.map { it.registrationType })

        // The update sets twoWayEnabled and optOutListName. The delete below reports both, showing
        // the change persisted between calls.
        val updated = client.updateRcsAgent(UpdateRcsAgentRequest { rcsAgentId = "agent-1"; twoWayEnabled = true; optOutListName = "Mine" })
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:rcs-agent/agent-1", updated.rcsAgentArn)
        assertEquals(RcsAgentStatus.Active, updated.status)
        assertEquals(true, updated.twoWayEnabled)
        val deleted = client.deleteRcsAgent(DeleteRcsAgentRequest { rcsAgentId = "agent-1" })
        assertEquals("Mine", deleted.optOutListName)
        assertEquals(true, deleted.twoWayEnabled)
        assertEquals(Instant.fromEpochSeconds(1700000200), deleted.createdTimestamp)
        // A second delete of agent-1 must fail, since the first removed it.
        assertThrows<ResourceNotFoundException> { client.deleteRcsAgent(DeleteRcsAgentRequest { rcsAgentId = "agent-1" }) }

        // The override sits at 500 over a max of 100. Deleting it returns 500 as the monthly
        // limit, after which the enforced limit falls back to 100 with overridden false.
        assertEquals(500L, client.deleteRcsMessageSpendLimitOverride(DeleteRcsMessageSpendLimitOverrideRequest {}).monthlyLimit)
        val rcsLimit = client.describeSpendLimits(DescribeSpendLimitsRequest {}).spendLimits!!.single()
        assertEquals(listOf(100L, false), listOf(rcsLimit.enforcedLimit, rcsLimit.overridden))

        // The first update sets only channels and countries, and the second sets only
        // defaultTemplateId. The second response must still carry both, so an update leaves
        // unnamed fields as they were.
        client.updateNotifyConfiguration(UpdateNotifyConfigurationRequest {
            notifyConfigurationId = "notify-1"; enabledChannels = listOf(NumberCapability.Sms, NumberCapability.Voice); enabledCountries = listOf("US", "CA")
        })
        val notify = client.updateNotifyConfiguration(UpdateNotifyConfigurationRequest { notifyConfigurationId = "notify-1"; defaultTemplateId = "tpl-9" })
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:notify-configuration/notify-1", notify.notifyConfigurationArn)
        assertEquals("tpl-9", notify.defaultTemplateId)
        assertEquals(listOf(NumberCapability.Sms, NumberCapability.Voice), notify.enabledChannels)
        assertEquals(listOf("US", "CA"), notify.enabledCountries)
        // Fields no update touched keep their seeded values: display name, status, tier and use
        // case.
        assertEquals("Codes", notify.displayName)
        assertEquals(NotifyConfigurationStatus.Active, notify.status)
        assertEquals(NotifyConfigurationTier.Basic, notify.tier)
        assertEquals(NotifyConfigurationUseCase.CodeVerification, notify.useCase)

        // The policy comes back as the raw JSON string stored in state, not parsed.
        val policy = client.getResourcePolicy(GetResourcePolicyRequest { resourceArn = "arn:aws:sms-voice:us-east-1:111122223333:pool/pool-1" })
        assertEquals("arn:aws:sms-voice:us-east-1:111122223333:pool/pool-1", policy.resourceArn)
        assertEquals("{\"Version\":\"2012-10-17\"}", policy.policy)
        assertEquals(Instant.fromEpochSeconds(1700000400), policy.createdTimestamp)
    }

    /**
     * Field order in the JSON must not matter, since RegistrationType comes after the nested
     * objects in the first definition.
     */
    @Test
    fun typeDefinitionNestedFieldsArriveWhole() = withStandIn(state = """{"RegistrationTypeDefinitions": [
        {"DisplayHints": {"Title": "Brand", "ShortDescription": "short", "LongDescription": "long", "DocumentationTitle": "Docs", "DocumentationLink": "https://example.com/docs"},
         "SupportedAssociations": [
           {"ResourceType": "PHONE_NUMBER", "IsoCountryCode": "US", "AssociationBehavior": "ASSOCIATE_AFTER_COMPLETE", "DisassociationBehavior": "DISASSOCIATE_ALL_ALLOWS_DELETE_REGISTRATION"},
           {"ResourceType": "POOL", "AssociationBehavior": "ASSOCIATE_ON_APPROVAL", "DisassociationBehavior": "DELETE_REGISTRATION_DISASSOCIATES"}],
         "RegistrationType": "US_TEN_DLC_BRAND_REGISTRATION"},
        {"RegistrationType": "US_TOLL_FREE_REGISTRATION", "DisplayHints": {"Title": "Toll-free"}}]}""") { client ->
        val defs = client.describeRegistrationTypeDefinitions(DescribeRegistrationTypeDefinitionsRequest {}).registrationTypeDefinitions
        assertEquals(listOf("US_TEN_DLC_BRAND_REGISTRATION", "US_TOLL_FREE_REGISTRATION"), defs.map { it.registrationType })
        val hints = defs[0].displayHints
        assertEquals(listOf("Brand", "short", "long", "Docs", "https://example.com/docs"),
            listOf(hints.title, hints.shortDescription, hints.longDescription, hints.documentationTitle, hints.documentationLink))
        // Destructuring needs at least two associations. The second has no IsoCountryCode, so it
        // must come back null.
        val (first, second) = defs[0].supportedAssociations!!
        assertEquals(listOf("PHONE_NUMBER", "US"), listOf(first.resourceType, first.isoCountryCode))
        assertEquals(RegistrationAssociationBehavior.AssociateAfterComplete, first.associationBehavior)
        assertEquals(RegistrationDisassociationBehavior.DisassociateAllAllowsDeleteRegistration, first.disassociationBehavior)
        assertEquals("POOL", second.resourceType)
        assertNull(second.isoCountryCode)
        assertEquals(RegistrationAssociationBehavior.AssociateOnApproval, second.associationBehavior)
        assertEquals(RegistrationDisassociationBehavior.DeleteRegistrationDisassociates, second.disassociationBehavior)
        assertEquals("Toll-free", defs[1].displayHints.title)
        // A definition without SupportedAssociations yields null rather than an empty list.
        assertNull(defs[1].supportedAssociations)
    }

    /**
     * Seeds records with little more than their ids, so the responses show what required members
     * become when they are absent.
     */
    @Test
    fun requiredMembersLeftOutAreFilledByCorrectErrors() = withStandIn(state = """{
        "RcsAgents": [{"RcsAgentId": "agent-1"}],
        "NotifyConfigurations": [{"NotifyConfigurationId": "notify-1"}],
        "RegistrationTypeDefinitions": [{"RegistrationType": "US_TOLL_FREE_REGISTRATION"}]
    }""") { client ->
        val agent = client.updateRcsAgent(UpdateRcsAgentRequest { rcsAgentId = "agent-1"; twoWayEnabled = true })
        assertEquals("agent-1", agent.rcsAgentId)
        assertEquals(true, agent.twoWayEnabled)
        // An absent enum member becomes SdkUnknown("no value provided") instead of failing the
        // call.
        assertEquals(RcsAgentStatus.SdkUnknown("no value provided"), agent.status)
        // An absent timestamp becomes zero epoch seconds.
        assertEquals(Instant.fromEpochSeconds(0), agent.createdTimestamp)

        val notify = client.updateNotifyConfiguration(UpdateNotifyConfigurationRequest { notifyConfigurationId = "notify-1"; defaultTemplateId = "tpl-1" })
        assertEquals("tpl-1", notify.defaultTemplateId)
        assertEquals(NotifyConfigurationStatus.SdkUnknown("no value provided"), notify.status)
        assertEquals(NotifyConfigurationTier.SdkUnknown("no value provided"), notify.tier)
        assertEquals(TierUpgradeStatus.SdkUnknown("no value provided"), notify.tierUpgradeStatus)
        assertEquals(NotifyConfigurationUseCase.SdkUnknown("no value provided"), notify.useCase)
        // Absent required strings become empty, and absent lists become empty lists.
        assertEquals("", notify.displayName)
        assertEquals(emptyList<NumberCapability>(), notify.enabledChannels)

        val def = client.describeRegistrationTypeDefinitions(DescribeRegistrationTypeDefinitionsRequest {}).registrationTypeDefinitions.single()
        // The definition has no DisplayHints at all, yet displayHints is non-null with an empty
        // title, so required nested structures are filled too.
        assertEquals("", def.displayHints.title)
    }
}
