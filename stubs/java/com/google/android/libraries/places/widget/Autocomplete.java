// Stand-in for the Google Places SDK (not served by any registry here, and its search needs
// Google's servers): only the members this app calls.
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

/** The place search screen: the intent that opens it and the place it answers with. */
public final class Autocomplete {

    private Autocomplete() {
    }

    /** Makes the intent to start for a result. */
    public static final class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = fields;
        }

        /** An intent for {@link AutocompleteActivity} carrying the mode and the asked-for fields. */
        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(AutocompleteActivity.EXTRA_MODE, mode.name())
                    .putStringArrayListExtra(AutocompleteActivity.EXTRA_FIELDS, fieldNames);
        }
    }

    /**
     * The place in a result intent of {@link AutocompleteActivity}: name, address and, when both
     * coordinates are there, position (else null).
     */
    public static Place getPlaceFromIntent(Intent data) {
        LatLng latLng = null;
        if (data.hasExtra(AutocompleteActivity.EXTRA_LAT) && data.hasExtra(AutocompleteActivity.EXTRA_LNG)) {
            latLng = new LatLng(data.getDoubleExtra(AutocompleteActivity.EXTRA_LAT, 0),
                    data.getDoubleExtra(AutocompleteActivity.EXTRA_LNG, 0));
        }
        return new Place(data.getStringExtra(AutocompleteActivity.EXTRA_NAME),
                data.getStringExtra(AutocompleteActivity.EXTRA_ADDRESS), latLng);
    }
}
