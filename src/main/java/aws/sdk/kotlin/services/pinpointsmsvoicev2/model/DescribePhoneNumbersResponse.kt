package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of DescribePhoneNumbers: one page of phone numbers.
 */
class DescribePhoneNumbersResponse private constructor(builder: Builder) {
    /**
     * The token to be used for the next set of paginated results.
     */
    val nextToken: String? = builder.nextToken

    /**
     * The phone numbers of this page.
     */
    val phoneNumbers: List<PhoneNumberInformation>? = builder.phoneNumbers

    companion object {
        operator fun invoke(block: Builder.() -> Unit): DescribePhoneNumbersResponse = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        var nextToken: String? = null
        var phoneNumbers: List<PhoneNumberInformation>? = null

        internal fun build(): DescribePhoneNumbersResponse = DescribePhoneNumbersResponse(this)

        /**
         * There are no required members, so it returns the builder unchanged, and a missing
         * phoneNumbers list stays null rather than empty.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
