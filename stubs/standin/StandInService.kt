// Stand-in for the SMS and voice messaging service itself, which sends to carriers and phones and can't be had
// here. It answers the client's operations (JSON 1.0 over HTTP POST to "/", operation named by
// X-Amz-Target: PinpointSMSVoiceV2.<Operation>) on 127.0.0.1 from state kept in memory, using only the JDK's
// HttpServer and jackson-core's streaming parser and generator.
//
// State file: one JSON object whose keys name collections, each an array of objects in wire form (PascalCase
// members, timestamps as epoch seconds); absent keys are empty collections and absent ARNs are filled in.
// Collections and the members that name their items:
//   ConfigurationSets ConfigurationSetName (EventDestinations inside), PhoneNumbers PhoneNumberId, Pools PoolId,
//   SenderIds SenderId + IsoCountryCode, VerifiedDestinationNumbers VerifiedDestinationNumberId,
//   SpendLimits Name (RCS_MESSAGE_MONTHLY_SPEND_LIMIT with "Overridden": true is the RCS override),
//   OptOutLists OptOutListName, OptedOutNumbers OptedOutNumber + its list's OptOutListName,
//   Keywords Keyword + OriginationIdentity (id, ARN or number of its phone number, pool or sender id "ID/ISO"),
//   ProtectConfigurations ProtectConfigurationId ("AccountDefault": true marks the account default),
//   ProtectConfigurationRuleSets ProtectConfigurationId + NumberCapability (with a CountryRuleSet map),
//   ProtectConfigurationNumberOverrides ProtectConfigurationId + DestinationPhoneNumber,
//   Registrations RegistrationId, RegistrationTypeDefinitions RegistrationType, RcsAgents RcsAgentId,
//   NotifyConfigurations NotifyConfigurationId, ResourcePolicies ResourceArn.
package standin

import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonGenerator
import com.fasterxml.jackson.core.JsonParseException
import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.core.JsonToken
import com.sun.net.httpserver.HttpServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.util.Base64
import java.util.UUID
import kotlin.random.Random

typealias Obj = MutableMap<String, Any?>
typealias Req = Map<String, Any?>
typealias Op = (Req) -> Map<String, Any?>

private val jsonFactory = JsonFactory()

/** Reads JSON text into maps, lists, strings, longs, doubles, booleans and nulls. */
fun readJson(text: String): Any? = jsonFactory.createParser(text).use { p -> p.nextToken(); readValue(p) }

private fun readValue(p: JsonParser): Any? = when (p.currentToken()) {
    JsonToken.START_OBJECT -> LinkedHashMap<String, Any?>().also { m ->
        while (p.nextToken() == JsonToken.FIELD_NAME) { val k = p.currentName(); p.nextToken(); m[k] = readValue(p) }
    }
    JsonToken.START_ARRAY -> ArrayList<Any?>().also { l -> while (p.nextToken() != JsonToken.END_ARRAY) l.add(readValue(p)) }
    JsonToken.VALUE_STRING -> p.text
    JsonToken.VALUE_NUMBER_INT -> p.longValue
    JsonToken.VALUE_NUMBER_FLOAT -> p.doubleValue
    JsonToken.VALUE_TRUE, JsonToken.VALUE_FALSE -> p.booleanValue
    JsonToken.VALUE_NULL -> null
    else -> throw JsonParseException(p, "Expected a JSON value")
}

/** Writes maps, lists, strings, numbers and booleans as JSON; null members of objects are left out. */
fun writeJson(value: Any?): ByteArray =
    ByteArrayOutputStream().also { out -> jsonFactory.createGenerator(out).use { writeValue(it, value) } }.toByteArray()

private fun writeValue(g: JsonGenerator, v: Any?) {
    when (v) {
        null -> g.writeNull()
        is String -> g.writeString(v)
        is Boolean -> g.writeBoolean(v)
        is Int, is Long -> g.writeNumber((v as Number).toLong())
        is Number -> g.writeNumber(v.toDouble())
        is Map<*, *> -> {
            g.writeStartObject()
            for ((k, x) in v) if (x != null) { g.writeFieldName(k.toString()); writeValue(g, x) }
            g.writeEndObject()
        }
        is List<*> -> { g.writeStartArray(); v.forEach { writeValue(g, it) }; g.writeEndArray() }
        else -> g.writeString(v.toString())
    }
}

/** An error answered with HTTP 400: its `__type`, message and further members. */
class ApiError(val type: String, message: String, val members: Map<String, Any?> = emptyMap()) : Exception(message)

fun notFound(type: String, id: Any?) =
    ApiError("ResourceNotFoundException", "No $type '$id' was found.", mapOf("ResourceType" to type, "ResourceId" to id?.toString()))

fun invalid(reason: String, message: String) = ApiError("ValidationException", message, mapOf("Reason" to reason))

fun conflict(type: String, id: Any?, reason: String) = ApiError(
    "ConflictException", "The $type '$id' conflicts with the request ($reason).",
    mapOf("Reason" to reason, "ResourceType" to type, "ResourceId" to id?.toString()),
)

fun need(req: Req, vararg names: String) =
    names.forEach { if (req[it] == null) throw invalid("MISSING_PARAMETER", "The request lacks the required member $it.") }

fun fields(o: Map<String, Any?>, vararg names: String): Map<String, Any?> = names.associateWith { o[it] }

/**
 * A collection of the store: its state-file key, resource type (also the ARN's resource kind), the members whose
 * values joined by "/" name an item, its ARN member, the prefix of generated ids, and the member linking an item
 * to its parent (left out when items are listed).
 */
class Coll(val name: String, val type: String, val keys: List<String>, val arn: String? = null, val prefix: String? = null, val parent: String? = null)

val CONFIG_SETS = Coll("ConfigurationSets", "configuration-set", listOf("ConfigurationSetName"), "ConfigurationSetArn")
val PHONE_NUMBERS = Coll("PhoneNumbers", "phone-number", listOf("PhoneNumberId"), "PhoneNumberArn", "phone-")
val POOLS = Coll("Pools", "pool", listOf("PoolId"), "PoolArn")
val SENDER_IDS = Coll("SenderIds", "sender-id", listOf("SenderId", "IsoCountryCode"), "SenderIdArn")
val VERIFIED = Coll("VerifiedDestinationNumbers", "verified-destination-number", listOf("VerifiedDestinationNumberId"), "VerifiedDestinationNumberArn", "verified-destination-number-")
val SPEND_LIMITS = Coll("SpendLimits", "account", listOf("Name"))
val OPT_OUT_LISTS = Coll("OptOutLists", "opt-out-list", listOf("OptOutListName"), "OptOutListArn")
val OPTED_OUT = Coll("OptedOutNumbers", "opted-out-number", listOf("OptedOutNumber"), parent = "OptOutListName")
val KEYWORDS = Coll("Keywords", "keyword", listOf("Keyword"), parent = "OriginationIdentity")
val PROTECT = Coll("ProtectConfigurations", "protect-configuration", listOf("ProtectConfigurationId"), "ProtectConfigurationArn")
val RULE_SETS = Coll("ProtectConfigurationRuleSets", "protect-configuration", listOf("NumberCapability"), parent = "ProtectConfigurationId")
val OVERRIDES = Coll("ProtectConfigurationNumberOverrides", "protect-configuration-rule-set-number-override", listOf("DestinationPhoneNumber"), parent = "ProtectConfigurationId")
val REGISTRATIONS = Coll("Registrations", "registration", listOf("RegistrationId"), "RegistrationArn")
val TYPE_DEFS = Coll("RegistrationTypeDefinitions", "registration-type", listOf("RegistrationType"))
val RCS_AGENTS = Coll("RcsAgents", "rcs-agent", listOf("RcsAgentId"), "RcsAgentArn")
val NOTIFY = Coll("NotifyConfigurations", "notify-configuration", listOf("NotifyConfigurationId"), "NotifyConfigurationArn")
val POLICIES = Coll("ResourcePolicies", "policy", listOf("ResourceArn"))
val COLLS = listOf(CONFIG_SETS, PHONE_NUMBERS, POOLS, SENDER_IDS, VERIFIED, SPEND_LIMITS, OPT_OUT_LISTS, OPTED_OUT, KEYWORDS,
    PROTECT, RULE_SETS, OVERRIDES, REGISTRATIONS, TYPE_DEFS, RCS_AGENTS, NOTIFY, POLICIES)

/**
 * A country's numbering plan: dialing code, mobile country code, a template of national numbers handed out ('X' a
 * random digit), the lengths of valid national numbers, national prefixes of mobile numbers (none: the plan
 * doesn't tell mobiles apart) and area codes that pick this country among those sharing its dialing code.
 */
class Country(val iso: String, val dial: String, val name: String, val mcc: String, val template: String,
    val lengths: IntRange, val mobile: List<String>, val areas: List<String> = emptyList())

val COUNTRIES = listOf(
    Country("US", "1", "United States", "310", "206555XXXX", 10..10, emptyList()),
    Country("CA", "1", "Canada", "302", "416555XXXX", 10..10, emptyList(), listOf("403", "416", "437", "438", "514", "587", "604", "613", "647", "778", "780", "905")),
    Country("GB", "44", "United Kingdom", "234", "7700900XXX", 10..10, listOf("7")),
    Country("DE", "49", "Germany", "262", "1512345XXXX", 10..11, listOf("15", "16", "17")),
    Country("FR", "33", "France", "208", "612XXXXXX", 9..9, listOf("6", "7")),
    Country("AU", "61", "Australia", "505", "491570XXX", 9..9, listOf("4")),
    Country("IN", "91", "India", "404", "98765XXXXX", 10..10, listOf("6", "7", "8", "9")),
    Country("JP", "81", "Japan", "440", "9012XXXXXX", 10..10, listOf("70", "80", "90")),
    Country("MX", "52", "Mexico", "334", "5512XXXXXX", 10..10, emptyList()),
)

/** Monthly price of a number by its NumberType. */
val PRICES = mapOf("SHORT_CODE" to "995.00", "LONG_CODE" to "1.00", "TOLL_FREE" to "2.00", "TEN_DLC" to "2.00", "SIMULATOR" to "0.00")

/** What a carrier lookup can tell from the number itself: its country by dialing code (and area code), and its type. */
fun carrierLookup(number: String): Map<String, Any?> {
    // Only the digits decide here; the real lookup consults carrier data and can also return MNC
    // and Carrier.
    val digits = number.filter { it.isDigit() }
    val candidates = COUNTRIES.filter { digits.startsWith(it.dial) }
    val c = candidates.firstOrNull { c -> c.areas.any { digits.startsWith(c.dial + it) } }
        ?: candidates.firstOrNull { it.areas.isEmpty() }
        ?: throw invalid("INVALID_PARAMETER", "No known country has the dialing code of $number.")
    val national = digits.removePrefix(c.dial)
    val type = when {
        national.length !in c.lengths -> "INVALID"
        c.mobile.isEmpty() -> "OTHER"
        c.mobile.any { national.startsWith(it) } -> "MOBILE"
        else -> "LANDLINE"
    }
    return mapOf("E164PhoneNumber" to "+$digits", "DialingCountryCode" to c.dial, "IsoCountryCode" to c.iso, "Country" to c.name,
        "MCC" to c.mcc.takeIf { type == "MOBILE" }, "PhoneNumberType" to type)
}

/**
 * True when the member path spelled by a filter name's words ("iso-country-code",
 * "supported-association-resource-type") holds one of [values] in [item]; plural members and lists are followed.
 */
fun matches(item: Any?, words: List<String>, values: List<String>): Boolean = when {
    item is List<*> -> item.any { matches(it, words, values) }
    words.isEmpty() -> item != null && item.toString() in values
    item !is Map<*, *> -> false
    else -> (words.size downTo 1).any { k ->
        val name = words.take(k).joinToString("") { w -> w.replaceFirstChar { it.uppercase() } }
        val member = listOf(name, name + "s", name.removeSuffix("y") + "ies").firstOrNull { it in item }
        member != null && matches(item[member], words.drop(k), values)
    }
}

/** The service's state and its operations: one table of operation name to handler over a generic store. */
class StandIn(state: Map<String, Any?>) {
    private val data = HashMap<String, MutableList<Obj>>()

    init {
        @Suppress("UNCHECKED_CAST")
        for ((k, v) in state) data[k] = (v as List<*>).mapTo(ArrayList()) { it as Obj }
        for (c in COLLS) c.arn?.let { a -> all(c).forEach { if (it[a] == null) it[a] = arn(c, it) } }
    }

    fun all(c: Coll) = data.getOrPut(c.name) { ArrayList() }
    private fun key(c: Coll, o: Map<*, *>) = c.keys.joinToString("/") { o[it].toString() }
    /**
     * Every ARN gets this fixed region and account, unlike the real service, which uses the
     * caller's.
     */
    private fun arn(c: Coll, o: Obj) = "arn:aws:sms-voice:us-east-1:111122223333:${c.type}/${key(c, o)}"
    private fun ref(c: Coll, r: Any?) = if (r is Map<*, *>) key(c, r) else r

    // An item answers to its key, its ARN and, for a phone number, the number itself.
    private fun aliases(c: Coll, o: Obj) = setOfNotNull(key(c, o), c.arn?.let { o[it] }, o["PhoneNumber"])
    private fun find(c: Coll, r: Any?, within: List<Obj> = all(c)) = within.firstOrNull { ref(c, r) in aliases(c, it) }
    private fun get(c: Coll, r: Any?, within: List<Obj> = all(c)) = find(c, r, within) ?: throw notFound(c.type, ref(c, r))
    private fun children(c: Coll, pc: Coll, p: Obj) = all(c).filter { it[c.parent] in aliases(pc, p) }
    private fun remove(c: Coll, o: Obj) = all(c).removeIf { it === o }
    private fun shown(c: Coll, o: Obj): Map<String, Any?> = if (c.parent == null) o else o - c.parent
    private fun copy(o: Obj, req: Req, names: Collection<String>) = names.forEach { f -> req[f]?.let { o[f] = it } }

    /** Finds an origination identity (by id, ARN, number, or sender id with [iso]) among [cs]. */
    private fun identity(r: Any?, iso: Any?, vararg cs: Coll): Pair<Coll, Obj> {
        for (c in cs) (find(c, r) ?: find(c, "$r/$iso"))?.let { return c to it }
        throw notFound(cs[0].type, r)
    }

    /** Items of [items] named by the request member [ids] (each must exist), kept by [pick] and Filters, one page. */
    private fun listing(req: Req, c: Coll, items: List<Obj>, out: String, ids: String? = null, pick: Pair<String, String>? = null): Map<String, Any?> {
        var sel = (ids?.let { req[it] } as List<*>?)?.map { get(c, it, items) } ?: items
        (pick?.let { req[it.first] } as List<*>?)?.let { l -> sel = sel.filter { it[pick!!.second] in l } }
        for (f in req["Filters"] as List<*>? ?: emptyList<Any?>()) {
            val words = ((f as Map<*, *>)["Name"] as String).split("-")
            val values = (f["Values"] as List<*>).map { it.toString() }
            sel = sel.filter { matches(it, words, values) }
        }
        val from = (req["NextToken"] as String?)?.let { t ->
            runCatching { String(Base64.getDecoder().decode(t)).toInt() }.getOrNull()?.takeIf { it in 0..sel.size }
                ?: throw invalid("INVALID_NEXT_TOKEN", "The NextToken is not valid.")
        } ?: 0
        val to = minOf(sel.size, from + ((req["MaxResults"] as Number?)?.toInt() ?: 100))
        return mapOf(out to sel.subList(from, to).map { shown(c, it) },
            "NextToken" to if (to < sel.size) Base64.getEncoder().encodeToString(to.toString().toByteArray()) else null)
    }

    /** Stores an item made of the [required] members, the [optional] ones (request value or default) and [gen]'s. */
    private fun create(c: Coll, required: List<String>, optional: Map<String, Any?> = emptyMap(), refs: Map<String, Coll> = emptyMap(),
        stamp: Boolean = true, gen: (Req) -> Map<String, Any?> = { emptyMap() }): Op = { req ->
        need(req, *required.toTypedArray())
        refs.forEach { (m, rc) -> req[m]?.let { get(rc, it) } }
        val o: Obj = LinkedHashMap(optional)
        c.prefix?.let { o[c.keys[0]] = it + UUID.randomUUID().toString().replace("-", "") }
        copy(o, req, required + optional.keys)
        o.putAll(gen(req))
        if (find(c, key(c, o)) != null) throw conflict(c.type, key(c, o), "RESOURCE_ALREADY_EXISTS")
        c.arn?.let { o[it] = arn(c, o) }
        if (stamp) o["CreatedTimestamp"] = System.currentTimeMillis() / 1000
        all(c).add(o)
        o + ("Tags" to req["Tags"])
    }

    private fun describe(c: Coll, out: String, ids: String? = null, pick: Pair<String, String>? = null): Op =
        { req -> listing(req, c, all(c), out, ids, pick) }

    private fun fetch(c: Coll, r: String): Op = { req -> need(req, r); get(c, req[r]) }

    private fun update(c: Coll, r: String, names: List<String>): Op = { req -> need(req, r); get(c, req[r]).also { copy(it, req, names) } }

    private fun delete(c: Coll, r: String): Op = { req ->
        need(req, r)
        get(c, req[r]).also {
            if (it["DeletionProtectionEnabled"] == true) throw conflict(c.type, req[r], "DELETION_PROTECTION_ENABLED")
            remove(c, it)
        }
    }

    /** Describe for items under a parent named by the request member [r]; [header] gives the parent's members. */
    private fun childDescribe(c: Coll, r: String, parent: (Any?) -> Pair<Coll, Obj>, header: (Coll, Obj) -> Map<String, Any?>, out: String, child: String): Op = { req ->
        need(req, r)
        val (pc, p) = parent(req[r])
        header(pc, p) + listing(req, c, children(c, pc, p), out, pick = out to child)
    }

    private fun childDelete(c: Coll, r: String, parent: (Any?) -> Pair<Coll, Obj>, header: (Coll, Obj) -> Map<String, Any?>, child: String): Op = { req ->
        need(req, r, child)
        val (pc, p) = parent(req[r])
        val o = children(c, pc, p).firstOrNull { it[child] == req[child] } ?: throw notFound(c.type, req[child])
        remove(c, o)
        header(pc, p) + shown(c, o)
    }

    private val optOutList = { r: Any? -> OPT_OUT_LISTS to get(OPT_OUT_LISTS, r) }
    private val optOutHeader = { _: Coll, p: Obj -> fields(p, "OptOutListArn", "OptOutListName") }
    private val keywordParent = { r: Any? -> identity(r, null, PHONE_NUMBERS, POOLS, SENDER_IDS) }
    private val keywordHeader = { c: Coll, p: Obj -> mapOf("OriginationIdentityArn" to p[c.arn!!], "OriginationIdentity" to (p["PhoneNumber"] ?: p[c.keys[0]])) }
    private val protect = { r: Any? -> PROTECT to get(PROTECT, r) }
    private val protectHeader = { _: Coll, p: Obj -> fields(p, "ProtectConfigurationArn", "ProtectConfigurationId") }

    private val destinationMembers = listOf("Enabled", "MatchingEventTypes", "CloudWatchLogsDestination", "KinesisFirehoseDestination", "SnsDestination")

    /** An event destination operation: [act] gets the set's destinations, the one named (if any) and the request. */
    private fun eventDestination(act: (MutableList<Obj>, Obj?, Req) -> Obj): Op = { req ->
        need(req, "ConfigurationSetName", "EventDestinationName")
        val s = get(CONFIG_SETS, req["ConfigurationSetName"])
        @Suppress("UNCHECKED_CAST")
        val list = s.getOrPut("EventDestinations") { ArrayList<Obj>() } as MutableList<Obj>
        val d = list.firstOrNull { it["EventDestinationName"] == req["EventDestinationName"] }
        fields(s, "ConfigurationSetArn", "ConfigurationSetName") + ("EventDestination" to act(list, d, req))
    }

    private fun noDestination(req: Req): Nothing = throw notFound("event-destination", req["EventDestinationName"])

    /** Answers a configuration set's [field] as [out] and clears it. */
    private fun clearDefault(field: String, out: String): Op = { req ->
        need(req, "ConfigurationSetName")
        val s = get(CONFIG_SETS, req["ConfigurationSetName"])
        fields(s, "ConfigurationSetArn", "ConfigurationSetName") + (out to s.remove(field))
    }

    private fun newNumber(iso: Any?): String {
        val c = COUNTRIES.firstOrNull { it.iso == iso } ?: throw invalid("INVALID_PARAMETER", "No numbers are offered in $iso.")
        while (true) {
            // Random digits fill the country's template; the real service leases an actual number
            // instead.
            val n = "+" + c.dial + c.template.map { if (it == 'X') '0' + Random.nextInt(10) else it }.joinToString("")
            if (all(PHONE_NUMBERS).none { it["PhoneNumber"] == n }) return n
        }
    }

    private val deletePool = delete(POOLS, "PoolId")

    val ops: Map<String, Op> = mapOf(
        "CreateConfigurationSet" to create(CONFIG_SETS, listOf("ConfigurationSetName")) { mapOf("EventDestinations" to ArrayList<Obj>()) },
        "DeleteConfigurationSet" to delete(CONFIG_SETS, "ConfigurationSetName"),
        "CreateEventDestination" to eventDestination { list, d, req ->
            need(req, "MatchingEventTypes")
            if (d != null) throw conflict("event-destination", req["EventDestinationName"], "RESOURCE_ALREADY_EXISTS")
            linkedMapOf<String, Any?>("EventDestinationName" to req["EventDestinationName"], "Enabled" to true)
                .also { copy(it, req, destinationMembers); list.add(it) }
        },
        "UpdateEventDestination" to eventDestination { _, d, req -> (d ?: noDestination(req)).also { copy(it, req, destinationMembers) } },
        "DeleteEventDestination" to eventDestination { list, d, req -> (d ?: noDestination(req)).also { o -> list.removeIf { it === o } } },
        "DeleteDefaultMessageType" to clearDefault("DefaultMessageType", "MessageType"),
        "DeleteDefaultSenderId" to clearDefault("DefaultSenderId", "SenderId"),
        "SendVoiceMessage" to { req ->
            need(req, "DestinationPhoneNumber", "OriginationIdentity")
            req["ConfigurationSetName"]?.let { get(CONFIG_SETS, it) }
            // Nothing is sent, unlike the real service; only the configuration set, when named, is
            // looked up.
            mapOf("MessageId" to UUID.randomUUID().toString())
        },
        "RequestPhoneNumber" to create(PHONE_NUMBERS, listOf("IsoCountryCode", "MessageType", "NumberCapabilities", "NumberType"),
            mapOf("Status" to "ACTIVE", "TwoWayEnabled" to false, "SelfManagedOptOutsEnabled" to false, "OptOutListName" to "Default",
                "DeletionProtectionEnabled" to false, "InternationalSendingEnabled" to false, "PoolId" to null, "RegistrationId" to null),
            mapOf("OptOutListName" to OPT_OUT_LISTS, "PoolId" to POOLS, "RegistrationId" to REGISTRATIONS),
        ) { req -> mapOf("PhoneNumber" to newNumber(req["IsoCountryCode"]), "MonthlyLeasingPrice" to (PRICES[req["NumberType"]] ?: "1.00")) },
        "DescribePhoneNumbers" to describe(PHONE_NUMBERS, "PhoneNumbers", "PhoneNumberIds"),
        "AssociateOriginationIdentity" to { req ->
            need(req, "PoolId", "OriginationIdentity", "IsoCountryCode")
            val pool = get(POOLS, req["PoolId"])
            val (c, o) = identity(req["OriginationIdentity"], req["IsoCountryCode"], PHONE_NUMBERS, SENDER_IDS)
            if (c === PHONE_NUMBERS) o["PoolId"] = pool["PoolId"]
            fields(pool, "PoolArn", "PoolId") + fields(o, "IsoCountryCode") +
                mapOf("OriginationIdentityArn" to o[c.arn!!], "OriginationIdentity" to o[c.keys[0]])
        },
        "DeletePool" to { req -> deletePool(req).also { p -> all(PHONE_NUMBERS).forEach { if (it["PoolId"] == p["PoolId"]) it.remove("PoolId") } } },
        "CarrierLookup" to { req -> need(req, "PhoneNumber"); carrierLookup(req["PhoneNumber"].toString()) },
        "RequestSenderId" to create(SENDER_IDS, listOf("SenderId", "IsoCountryCode"), mapOf("MessageTypes" to listOf("TRANSACTIONAL", "PROMOTIONAL"),
            "DeletionProtectionEnabled" to false, "MonthlyLeasingPrice" to "0.00", "Registered" to false), stamp = false),
        "DescribeSenderIds" to describe(SENDER_IDS, "SenderIds", "SenderIds"),
        "CreateVerifiedDestinationNumber" to create(VERIFIED, listOf("DestinationPhoneNumber"), mapOf("Status" to "PENDING")),
        "DescribeVerifiedDestinationNumbers" to describe(VERIFIED, "VerifiedDestinationNumbers", "VerifiedDestinationNumberIds",
            "DestinationPhoneNumbers" to "DestinationPhoneNumber"),
        "DescribeSpendLimits" to describe(SPEND_LIMITS, "SpendLimits"),
        "DescribeOptOutLists" to describe(OPT_OUT_LISTS, "OptOutLists", "OptOutListNames"),
        "DeleteOptOutList" to delete(OPT_OUT_LISTS, "OptOutListName"),
        "DescribeOptedOutNumbers" to childDescribe(OPTED_OUT, "OptOutListName", optOutList, optOutHeader, "OptedOutNumbers", "OptedOutNumber"),
        "DeleteOptedOutNumber" to childDelete(OPTED_OUT, "OptOutListName", optOutList, optOutHeader, "OptedOutNumber"),
        "DescribeKeywords" to childDescribe(KEYWORDS, "OriginationIdentity", keywordParent, keywordHeader, "Keywords", "Keyword"),
        "DeleteKeyword" to childDelete(KEYWORDS, "OriginationIdentity", keywordParent, keywordHeader, "Keyword"),
        "UpdateProtectConfiguration" to update(PROTECT, "ProtectConfigurationId", listOf("DeletionProtectionEnabled")),
        "DeleteProtectConfiguration" to delete(PROTECT, "ProtectConfigurationId"),
        "AssociateProtectConfiguration" to { req ->
            need(req, "ProtectConfigurationId", "ConfigurationSetName")
            val p = get(PROTECT, req["ProtectConfigurationId"])
            val s = get(CONFIG_SETS, req["ConfigurationSetName"])
            s["ProtectConfigurationId"] = p["ProtectConfigurationId"]
            fields(s, "ConfigurationSetArn", "ConfigurationSetName") + fields(p, "ProtectConfigurationArn", "ProtectConfigurationId")
        },
        "DeleteAccountDefaultProtectConfiguration" to { _ ->
            val p = all(PROTECT).firstOrNull { it["AccountDefault"] == true } ?: throw notFound(PROTECT.type, "account default")
            p["AccountDefault"] = false
            mapOf("DefaultProtectConfigurationArn" to p["ProtectConfigurationArn"], "DefaultProtectConfigurationId" to p["ProtectConfigurationId"])
        },
        "GetProtectConfigurationCountryRuleSet" to { req ->
            need(req, "ProtectConfigurationId", "NumberCapability")
            val p = get(PROTECT, req["ProtectConfigurationId"])
            val rules = children(RULE_SETS, PROTECT, p).firstOrNull { it["NumberCapability"] == req["NumberCapability"] }
            fields(p, "ProtectConfigurationArn", "ProtectConfigurationId") +
                mapOf("NumberCapability" to req["NumberCapability"], "CountryRuleSet" to (rules?.get("CountryRuleSet") ?: emptyMap<String, Any?>()))
        },
        "DeleteProtectConfigurationRuleSetNumberOverride" to childDelete(OVERRIDES, "ProtectConfigurationId", protect, protectHeader, "DestinationPhoneNumber"),
        "DescribeRegistrations" to describe(REGISTRATIONS, "Registrations", "RegistrationIds"),
        "DescribeRegistrationTypeDefinitions" to describe(TYPE_DEFS, "RegistrationTypeDefinitions", "RegistrationTypes"),
        "UpdateRcsAgent" to update(RCS_AGENTS, "RcsAgentId", listOf("DeletionProtectionEnabled", "OptOutListName", "SelfManagedOptOutsEnabled",
            "TwoWayChannelArn", "TwoWayChannelRole", "TwoWayEnabled")),
        "DeleteRcsAgent" to delete(RCS_AGENTS, "RcsAgentId"),
        "DeleteRcsMessageSpendLimitOverride" to { _ ->
            val name = "RCS_MESSAGE_MONTHLY_SPEND_LIMIT"
            val l = all(SPEND_LIMITS).firstOrNull { it["Name"] == name && it["Overridden"] == true } ?: return@to emptyMap()
            val limit = l["EnforcedLimit"]
            l["EnforcedLimit"] = l["MaxLimit"]
            l["Overridden"] = false
            mapOf("MonthlyLimit" to limit)
        },
        "UpdateNotifyConfiguration" to update(NOTIFY, "NotifyConfigurationId", listOf("DefaultTemplateId", "EnabledCountries", "EnabledChannels",
            "DeletionProtectionEnabled")),
        "GetResourcePolicy" to fetch(POLICIES, "ResourceArn"),
    )
}

/** Starts the stand-in on 127.0.0.1:[port] (0 picks a free port) with [state], the JSON text of a state file. */
fun startStandInService(port: Int, state: String): HttpServer {
    @Suppress("UNCHECKED_CAST")
    val standIn = StandIn(readJson(state) as Map<String, Any?>)
    val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
    // No credentials or signature are checked, unlike the real service, which rejects requests
    // without a valid SigV4 signature.
    server.createContext("/") { ex ->
        val prefix = "PinpointSMSVoiceV2."
        val (status, body) = try {
            val target = ex.requestHeaders.getFirst("X-Amz-Target").orEmpty()
            val op = (if (target.startsWith(prefix)) standIn.ops[target.removePrefix(prefix)] else null)
                ?: throw ApiError("UnknownOperationException", "Unknown operation '$target'.")
            val text = ex.requestBody.readBytes().decodeToString()
            @Suppress("UNCHECKED_CAST")
            val req = runCatching { readJson(text) }.getOrNull() as? Req
                ?: throw invalid("CANNOT_PARSE", "The request body is not a JSON object.")
            200 to synchronized(standIn) { writeJson(op(req)) }
        } catch (e: ApiError) {
            400 to writeJson(mapOf("__type" to e.type, "Message" to e.message) + e.members)
        } catch (e: Exception) {
            500 to writeJson(mapOf("__type" to "InternalServerException", "Message" to e.toString()))
        }
        ex.responseHeaders.set("Content-Type", "application/x-amz-json-1.0")
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.use { it.write(body) }
    }
    server.start()
    return server
}

/** Arguments: port (default 0) and the path of a state file (default none); prints the URL and keeps serving. */
fun main(args: Array<String>) {
    val server = startStandInService(args.getOrNull(0)?.toInt() ?: 0, args.getOrNull(1)?.let { File(it).readText() } ?: "{}")
    println("http://127.0.0.1:${server.address.port}")
    System.out.flush()
}
