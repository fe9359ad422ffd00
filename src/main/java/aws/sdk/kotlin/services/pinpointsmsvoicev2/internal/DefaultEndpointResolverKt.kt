package aws.sdk.kotlin.services.pinpointsmsvoicev2.internal

import aws.sdk.kotlin.runtime.endpoint.internal.EndpointDefinition
import aws.sdk.kotlin.runtime.endpoint.internal.Partition
import kotlin.text.Regex

/**
 * The first partition whose pattern matches is used. "us-gov-west-1" does not match the first
 * "aws" pattern: "gov" fits \w+, then "-west" fails \d+, so it falls through.
 * Each partition fills {region} into its hostname; empty endpoint maps mean every region uses
 * these defaults, e.g. "cn-north-1" gives sms-voice.cn-north-1.amazonaws.com.cn.
 */
internal val servicePartitions: List<Partition> = listOf(
    Partition(
        id = "aws",
        regionRegex = Regex("^(us|eu|ap|sa|ca|me|af)\\-\\w+\\-\\d+\$"),
        partitionEndpoint = "",
        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "sms-voice.{region}.amazonaws.com",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
        ),
        endpoints = mapOf(),
    ),
    Partition(
        id = "aws-cn",
        regionRegex = Regex("^cn\\-\\w+\\-\\d+\$"),
        partitionEndpoint = "",
        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "sms-voice.{region}.amazonaws.com.cn",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
        ),
        endpoints = mapOf(),
    ),
    Partition(
        id = "aws-iso",
        regionRegex = Regex("^us\\-iso\\-\\w+\\-\\d+\$"),
        partitionEndpoint = "",
        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "sms-voice.{region}.c2s.ic.gov",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
        ),
        endpoints = mapOf(),
    ),
    Partition(
        id = "aws-iso-b",
        regionRegex = Regex("^us\\-isob\\-\\w+\\-\\d+\$"),
        partitionEndpoint = "",
        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "sms-voice.{region}.sc2s.sgov.gov",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
        ),
        endpoints = mapOf(),
    ),
    Partition(
        id = "aws-us-gov",
        regionRegex = Regex("^us\\-gov\\-\\w+\\-\\d+\$"),
        partitionEndpoint = "",
        isRegionalized = true,
        defaults = EndpointDefinition(
            hostname = "sms-voice.{region}.amazonaws.com",
            protocols = listOf("https"),
            signatureVersions = listOf("v4"),
        ),
        endpoints = mapOf(),
    ),
)
