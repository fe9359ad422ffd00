/*
 * Carries no fields, so the invoke block has nothing to set; being a plain class, two instances
 * are equal only if they are the same object.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The testing agent of an RCS agent.
 */
class TestingAgentInformation private constructor(builder: Builder) {
    companion object {
        operator fun invoke(block: Builder.() -> Unit): TestingAgentInformation = Builder().apply(block).build()
    }

    @SdkDsl
    class Builder {
        internal fun build(): TestingAgentInformation = TestingAgentInformation(this)
    }
}
