/*
 * Keeps the generic type `List<SetupGuide>` at runtime, so Gson can parse a JSON array into that
 * list.
 */
package co.solvaza.alexa.features.setup.genaralsetup

import co.solvaza.alexa.model.SetupGuide
import com.google.gson.reflect.TypeToken

class SetupGuideListToken : TypeToken<List<SetupGuide>>()
