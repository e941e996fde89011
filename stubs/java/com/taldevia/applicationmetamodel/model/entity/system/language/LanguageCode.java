// Stand-in for the com.taldevia applicationmetamodel library: written from its callers in this project.
package com.taldevia.applicationmetamodel.model.entity.system.language;

/**
 * The language codes.
 */
public enum LanguageCode {
    FR, EN
}
