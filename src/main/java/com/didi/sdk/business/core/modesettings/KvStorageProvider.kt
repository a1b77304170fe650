/*
 * Wraps the KvStorage lookup in a function: invoke forwards to getInstance and keeps no reference.
 */
package com.didi.sdk.business.core.modesettings

import com.didi.sdk.business.api.KvStorage

internal object KvStorageProvider : ()->KvStorage{

    override fun invoke(): KvStorage {
        return KvStorage.getInstance()
    }
}
