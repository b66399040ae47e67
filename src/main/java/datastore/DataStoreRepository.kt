/*
 * Declares a LocalRepository implementation constructed from a DataStoreHelper.
 */
package datastore

import app.datastore.DataStoreHelper

import domain.LocalRepository

class DataStoreRepository(dataStoreHelper: DataStoreHelper): LocalRepository {
}
