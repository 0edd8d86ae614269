/*
 * Fixes List<ELearnTgDataModel> as a concrete TypeToken subclass, so Gson sees the element type at
 * runtime when it parses a JSON array.
 */
package app.cache.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.valletia.gov.taleemghar.models.elearn.ELearnTgDataModel;
import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity;

import java.util.List;

public class ELearnDataListType extends TypeToken<List<ELearnTgDataModel>> {

    public ELearnDataListType(EClassSubjectActivity.ImportDataTask task) {

    }
}
