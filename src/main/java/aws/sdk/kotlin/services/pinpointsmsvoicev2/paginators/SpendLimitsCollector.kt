/*
 * Turns a flow of DescribeSpendLimitsResponse pages into a flow of single SpendLimit items by
 * passing each list entry to the downstream collector.
 */
package aws.sdk.kotlin.services.pinpointsmsvoicev2.paginators

import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.DescribeSpendLimitsResponse
import aws.sdk.kotlin.services.pinpointsmsvoicev2.model.SpendLimit
import kotlinx.coroutines.flow.FlowCollector

class SpendLimitsCollector(
    private val downstream: FlowCollector<SpendLimit>,
) : FlowCollector<DescribeSpendLimitsResponse> {
    override suspend fun emit(value: DescribeSpendLimitsResponse) {
        // A null spendLimits list is skipped, so such a page adds no items.
        value.spendLimits?.forEach {
            downstream.emit(it)
        }
    }
}
