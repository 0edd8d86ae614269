package app.cache.adapter;

import app.main.core.common.adapter.GradesAdapter;

import com.valletia.gov.taleemghar.models.elearn.EClassModel;
import com.valletia.gov.taleemghar.views.elearn.EClassSubjectActivity2;

import java.util.List;

/**
 * The grades list of EClassSubjectActivity2: the same rows and taps as GradesAdapter.
 */
public class EClassSubjectAdapter extends GradesAdapter {

    public EClassSubjectAdapter(List<EClassModel> grades, EClassSubjectActivity2 activity) {
        super(grades, activity);
    }
}
