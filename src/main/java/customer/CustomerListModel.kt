/*
 * Wraps a mutable ArrayList of customers as one data value.
 */
package customer

data class CustomerListModel(
    val list: ArrayList<CustomerModel>,
)
