/*
 * Gson type token for reading JSON as a nullable ManageModeData.
 */
package com.nordelor.stylish.text.art.fancy.color.creator.activity

import com.google.gson.reflect.TypeToken
import model.ManageModeData

class ManageModeTypeToken : TypeToken<ManageModeData?>() {}
