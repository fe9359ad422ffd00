/*
 * Holds one read-only RCS agent record as an immutable value, built only through the nested
 * Builder, which collects nullable fields and hands itself to the private constructor. That
 * constructor enforces four required fields, createdTimestamp, rcsAgentArn, rcsAgentId and status,
 * with requireNotNull, so a missing one throws IllegalArgumentException. The copy function and the
 * companion invoke run a caller block against a Builder and then call build, so every instance
 * passes the same checks. The equals, hashCode and toString methods all cover the same sixteen
 * properties.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

/**
 * RCS agent information
 */
public class RcsAgentInformation private constructor(builder: Builder) {
    /**
     * Read-only CreatedTimestamp attribute for an RCS agent
     */
    public val createdTimestamp: aws.smithy.kotlin.runtime.time.Instant = requireNotNull(builder.createdTimestamp) { "A non-null value must be provided for createdTimestamp" }

    /**
     * Read-only DeletionProtectionEnabled attribute for an RCS agent
     */
    public val deletionProtectionEnabled: Boolean = builder.deletionProtectionEnabled

    /**
     * Read-only OptOutListName attribute for an RCS agent 
     */
    public val optOutListName: kotlin.String? = builder.optOutListName

    /**
     * Read-only PoolId attribute for an RCS agent 
     */
    public val poolId: kotlin.String? = builder.poolId

    /**
     * Read-only RcsAgentArn attribute for an RCS agent 
     */
    public val rcsAgentArn: kotlin.String = requireNotNull(builder.rcsAgentArn) { "A non-null value must be provided for rcsAgentArn" }

    /**
     * Read-only RcsAgentId attribute for an RCS agent 
     */
    public val rcsAgentId: kotlin.String = requireNotNull(builder.rcsAgentId) { "A non-null value must be provided for rcsAgentId" }

    /**
     * Read-only SelfManagedOptOutsEnabled attribute for an RCS agent 
     */
    public val selfManagedOptOutsEnabled: Boolean = builder.selfManagedOptOutsEnabled

    /**
     * Read-only Status attribute for an RCS agent 
     */
    public val status: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RcsAgentStatus = requireNotNull(builder.status) { "A non-null value must be provided for status" }

    /**
     * Attribute for testing RCS agents
     */
    public val testingAgent: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TestingAgentInformation? = builder.testingAgent

    /**
     * Read-only TwoWayChannelArn attribute for an RCS agent 
     */
    public val twoWayChannelArn: kotlin.String? = builder.twoWayChannelArn

    /**
     * Read-only TwoWayChannelRole attribute for an RCS agent 
     */
    public val twoWayChannelRole: kotlin.String? = builder.twoWayChannelRole

    /**
     * Read-only TwoWayEnabled attribute for an RCS agent 
     */
    public val twoWayEnabled: Boolean = builder.twoWayEnabled

    /**
     * Read-only TwoWayMediaS3BucketName attribute for an RCS agent 
     */
    public val twoWayMediaS3BucketName: kotlin.String? = builder.twoWayMediaS3BucketName

    /**
     * Read-only TwoWayMediaS3KeyPrefix attribute for an RCS agent 
     */
    public val twoWayMediaS3KeyPrefix: kotlin.String? = builder.twoWayMediaS3KeyPrefix

    /**
     * Read-only TwoWayMediaS3Role attribute for an RCS agent 
     */
    public val twoWayMediaS3Role: kotlin.String? = builder.twoWayMediaS3Role

    /**
     * Read-only TwoWayRcsEventsEnabled attribute for an RCS agent 
     */
    public val twoWayRcsEventsEnabled: List<kotlin.String>? = builder.twoWayRcsEventsEnabled

    /**
     * Prints every property in declaration order, comma-separated, including nulls as "null".
     */
    override fun toString(): String {
        return buildString {
            append("RcsAgentInformation(")
            append("createdTimestamp=$createdTimestamp,")
            append("deletionProtectionEnabled=$deletionProtectionEnabled,")
            append("optOutListName=$optOutListName,")
            append("poolId=$poolId,")
            append("rcsAgentArn=$rcsAgentArn,")
            append("rcsAgentId=$rcsAgentId,")
            append("selfManagedOptOutsEnabled=$selfManagedOptOutsEnabled,")
            append("status=$status,")
            append("testingAgent=$testingAgent,")
            append("twoWayChannelArn=$twoWayChannelArn,")
            append("twoWayChannelRole=$twoWayChannelRole,")
            append("twoWayEnabled=$twoWayEnabled,")
            append("twoWayMediaS3BucketName=$twoWayMediaS3BucketName,")
            append("twoWayMediaS3KeyPrefix=$twoWayMediaS3KeyPrefix,")
            append("twoWayMediaS3Role=$twoWayMediaS3Role,")
            append("twoWayRcsEventsEnabled=$twoWayRcsEventsEnabled")
            append(")")
        }
    }

    /**
     * Folds the properties in the same order and set that equals compares, so equal instances give
     * equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = createdTimestamp.hashCode()
        result = 31 * result + (deletionProtectionEnabled.hashCode())
        // A null optional property adds 0, so the step becomes result = 31 * result + 0.
        result = 31 * result + (optOutListName?.hashCode() ?: 0)
        result = 31 * result + (poolId?.hashCode() ?: 0)
        result = 31 * result + (rcsAgentArn.hashCode())
        result = 31 * result + (rcsAgentId.hashCode())
        result = 31 * result + (selfManagedOptOutsEnabled.hashCode())
        result = 31 * result + (status.hashCode())
        result = 31 * result + (testingAgent?.hashCode() ?: 0)
        result = 31 * result + (twoWayChannelArn?.hashCode() ?: 0)
        result = 31 * result + (twoWayChannelRole?.hashCode() ?: 0)
        result = 31 * result + (twoWayEnabled.hashCode())
        result = 31 * result + (twoWayMediaS3BucketName?.hashCode() ?: 0)
        result = 31 * result + (twoWayMediaS3KeyPrefix?.hashCode() ?: 0)
        result = 31 * result + (twoWayMediaS3Role?.hashCode() ?: 0)
        result = 31 * result + (twoWayRcsEventsEnabled?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares all sixteen properties by value; the list property uses the list's own element-wise
     * equality.
     */
    override fun equals(other: kotlin.Any?): Boolean {
        if (this === other) return true
        // Exact class matching keeps the check symmetric and rejects null or other types before
        // the cast below.
        if (javaClass != other?.javaClass) return false

        other as RcsAgentInformation

        if (createdTimestamp != other.createdTimestamp) return false
        if (deletionProtectionEnabled != other.deletionProtectionEnabled) return false
        if (optOutListName != other.optOutListName) return false
        if (poolId != other.poolId) return false
        if (rcsAgentArn != other.rcsAgentArn) return false
        if (rcsAgentId != other.rcsAgentId) return false
        if (selfManagedOptOutsEnabled != other.selfManagedOptOutsEnabled) return false
        if (status != other.status) return false
        if (testingAgent != other.testingAgent) return false
        if (twoWayChannelArn != other.twoWayChannelArn) return false
        if (twoWayChannelRole != other.twoWayChannelRole) return false
        if (twoWayEnabled != other.twoWayEnabled) return false
        if (twoWayMediaS3BucketName != other.twoWayMediaS3BucketName) return false
        if (twoWayMediaS3KeyPrefix != other.twoWayMediaS3KeyPrefix) return false
        if (twoWayMediaS3Role != other.twoWayMediaS3Role) return false
        if (twoWayRcsEventsEnabled != other.twoWayRcsEventsEnabled) return false

        return true
    }

    /**
     * Builder(this) preloads every current value, so the block only changes what it sets, and
     * build runs the required-field checks again. Setting a required field to null in the block
     * therefore throws.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): RcsAgentInformation {
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    public companion object {
        /**
         * Lets callers write RcsAgentInformation { ... }; build throws if any of the four required
         * fields is left null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): RcsAgentInformation = Builder().apply(block).build()
    }

    /**
     * Mutable staging area whose values are read once by the outer constructor; later changes to a
     * Builder do not affect objects already built from it.
     */
    @aws.smithy.kotlin.runtime.SdkDsl
    public class Builder {
        /**
         * Nullable here, unlike on the built object, so a caller can fill fields in any order;
         * build rejects it if still null.
         */
        public var createdTimestamp: aws.smithy.kotlin.runtime.time.Instant? = null

        /**
         * Booleans default to false rather than null, so the three Boolean properties never block
         * build.
         */
        public var deletionProtectionEnabled: Boolean = false

        public var optOutListName: kotlin.String? = null

        public var poolId: kotlin.String? = null

        public var rcsAgentArn: kotlin.String? = null

        public var rcsAgentId: kotlin.String? = null

        public var selfManagedOptOutsEnabled: Boolean = false

        public var status: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RcsAgentStatus? = null

        /**
         * Attribute for testing RCS agents
         */
        public var testingAgent: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TestingAgentInformation? = null

        public var twoWayChannelArn: kotlin.String? = null

        public var twoWayChannelRole: kotlin.String? = null

        public var twoWayEnabled: Boolean = false

        public var twoWayMediaS3BucketName: kotlin.String? = null

        public var twoWayMediaS3KeyPrefix: kotlin.String? = null

        public var twoWayMediaS3Role: kotlin.String? = null

        /**
         * Assigned by reference in build and in the copy constructor, so the built object and any
         * copies hold this same list object.
         */
        public var twoWayRcsEventsEnabled: List<kotlin.String>? = null

        /**
         * Internal but published so the public inline copy and invoke functions can call it from
         * caller code.
         */
        @PublishedApi
        internal constructor()
        /**
         * Seeds a Builder from an existing instance for copy; every property is carried over, so
         * an unchanged copy equals the source.
         */
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RcsAgentInformation) : this() {
            this.createdTimestamp = x.createdTimestamp
            this.deletionProtectionEnabled = x.deletionProtectionEnabled
            this.optOutListName = x.optOutListName
            this.poolId = x.poolId
            this.rcsAgentArn = x.rcsAgentArn
            this.rcsAgentId = x.rcsAgentId
            this.selfManagedOptOutsEnabled = x.selfManagedOptOutsEnabled
            this.status = x.status
            this.testingAgent = x.testingAgent
            this.twoWayChannelArn = x.twoWayChannelArn
            this.twoWayChannelRole = x.twoWayChannelRole
            this.twoWayEnabled = x.twoWayEnabled
            this.twoWayMediaS3BucketName = x.twoWayMediaS3BucketName
            this.twoWayMediaS3KeyPrefix = x.twoWayMediaS3KeyPrefix
            this.twoWayMediaS3Role = x.twoWayMediaS3Role
            // Same list object as the source, not a fresh list.
            this.twoWayRcsEventsEnabled = x.twoWayRcsEventsEnabled
        }

        /**
         * Delegates all validation to the private outer constructor.
         */
        @PublishedApi
        internal fun build(): RcsAgentInformation = RcsAgentInformation(this)

        /**
         * Attribute for testing RCS agents
         */
        public fun testingAgent(block: aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TestingAgentInformation.Builder.() -> kotlin.Unit) {
            // Builds a new TestingAgentInformation from the block and replaces any earlier value,
            // rather than editing the existing one.
            this.testingAgent = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.TestingAgentInformation.invoke(block)
        }

        /**
         * Fills only the four required fields when they are null, so a later build cannot fail on
         * them; fields already set and all optional fields are left as they are. Returns this so
         * it can be chained before build.
         */
        internal fun correctErrors(): Builder {
            // A missing timestamp becomes the Unix epoch, 1970-01-01T00:00:00Z.
            if (createdTimestamp == null) createdTimestamp = aws.smithy.kotlin.runtime.time.Instant.fromEpochSeconds(0)
            if (rcsAgentArn == null) rcsAgentArn = ""
            if (rcsAgentId == null) rcsAgentId = ""
            // A missing status becomes an SdkUnknown value carrying "no value provided", not one
            // of the known statuses.
            if (status == null) status = aws.sdk.kotlin.services.pinpointsmsvoicev2.model.RcsAgentStatus.SdkUnknown("no value provided")
            return this
        }
    }
}
