/*
 * Subclassing TypeToken with a concrete ArrayList<EClassModel> lets Gson read the element type at
 * runtime when parsing a JSON array.
 */
package app.cache.ui.listeners;

import com.google.gson.reflect.TypeToken;
import com.valletia.gov.taleemghar.models.elearn.EClassModel;
import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity;

import java.util.ArrayList;

public class EClassListType extends TypeToken<ArrayList<EClassModel>> {

    public EClassListType(EClassSubjectActivity activity) {

    }
}
