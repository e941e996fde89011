// Stand-in for the com.taldevia applicationmetamodel library: written from its callers in this project.
package com.taldevia.applicationmetamodel.model.entity.system.dataevent;

/**
 * The kinds of change a data event records.
 */
public enum DataEventType {
    CREATE, UPDATE, DELETE
}
