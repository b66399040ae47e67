/*
 * Data holder that wraps a mutable ArrayList of ServiceModel entries.
 */
package app.service.model

data class ServiceListModel(val list: ArrayList<ServiceModel>)
