package aws.sdk.kotlin.services.pinpointsmsvoicev2.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for every error this service answers with; unmodeled error codes are thrown as this type.
 */
open class PinpointSmsVoiceV2Exception(message: String? = null, cause: Throwable? = null) : ServiceException(message, cause)
