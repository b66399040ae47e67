/*
 * Wraps a mutable ArrayList of DriverModel entries as one value.
 */
package app.driver

import java.util.ArrayList

data class DriverListModel(val list: ArrayList<DriverModel>)
