/*
 * Fixes List<ELearnNewModel> as a concrete TypeToken subclass, so Gson sees the element type at
 * runtime when it parses a JSON array.
 */
package app.cache.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.valletia.gov.taleemghar.models.elearn.ELearnNewModel;
import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity2;

import java.util.List;

public class ELearnNewListType extends TypeToken<List<ELearnNewModel>> {

    public ELearnNewListType(EClassSubjectActivity2.LoadDataTask task) {

    }
}
