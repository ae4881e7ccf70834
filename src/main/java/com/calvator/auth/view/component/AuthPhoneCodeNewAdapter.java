/*
 * Feeds a list picker with country rows and letter header rows taken from one list, where a map
 * from row index to header text marks which rows are headers. The adapter keeps the full list and
 * header map plus a shown pair. The filter swaps the shown pair for a header-free list of matches,
 * and publishing the unfiltered list restores the headers. Section lookups for the side letter bar
 * read the shown header map, so they only find rows while no filter is applied.
 */
package com.calvator.auth.view.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SectionIndexer;

import com.calvator.auth.view.component.util.AuthPhoneCode;
import com.calvator.auth.view.component.util.ResourcesUtils;
import com.calvator.auth.view.databinding.AuthRowPhoneCodePickerDetailV2Binding;
import com.calvator.auth.view.databinding.AuthRowPhoneCodePickerHeaderV2Binding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The country code list of the picker. Rows at the header positions are section headers; the filter
 * keeps the countries whose name or dial code contains the query, without headers. The sections are
 * the letters of SideSelectorView.
 */
public class AuthPhoneCodeNewAdapter extends BaseAdapter implements Filterable, SectionIndexer {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_DETAIL = 1;

    private final Context context;
    /**
     * The unfiltered source. Header positions are indexes into allCodes, so the list holds an
     * entry at each header row as well as the countries.
     */
    private final List<AuthPhoneCode> allCodes;
    private final Map<Integer, String> allHeaders;
    /**
     * What the list shows now. It equals allCodes and allHeaders until a non-empty filter
     * publishes its matches with an empty header map.
     */
    private List<AuthPhoneCode> codes;
    private Map<Integer, String> headers;

    public AuthPhoneCodeNewAdapter(Context context, List<AuthPhoneCode> phoneCodes,
                                   HashMap<Integer, String> headerPositions) {
        this.context = context;
        // A null list or map becomes empty, so counts and lookups never meet null.
        this.allCodes = phoneCodes != null ? phoneCodes : Collections.<AuthPhoneCode>emptyList();
        this.allHeaders = headerPositions != null ? headerPositions : Collections.<Integer, String>emptyMap();
        this.codes = allCodes;
        this.headers = allHeaders;
    }

    @Override
    public int getCount() {
        return codes.size();
    }

    @Override
    public AuthPhoneCode getItem(int position) {
        return codes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Two view types make the list hand getView only a recycled row of the same kind, which
        // the bind calls on convertView rely on.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return headers.containsKey(position) ? TYPE_HEADER : TYPE_DETAIL;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_DETAIL;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(context);
        AuthPhoneCode code = getItem(position);
        if (getItemViewType(position) == TYPE_HEADER) {
            AuthRowPhoneCodePickerHeaderV2Binding binding = convertView != null
                    ? AuthRowPhoneCodePickerHeaderV2Binding.bind(convertView)
                    : AuthRowPhoneCodePickerHeaderV2Binding.inflate(inflater, parent, false);
            binding.RowPhoneCodePickerHeaderHeadingTextview.setText(headers.get(position));
            return binding.getRoot();
        }
        // A country row shows the name, the dial code with a leading plus ("971" becomes "+971")
        // and the flag, which stays empty when no drawable matches the country code.
        AuthRowPhoneCodePickerDetailV2Binding binding = convertView != null
                ? AuthRowPhoneCodePickerDetailV2Binding.bind(convertView)
                : AuthRowPhoneCodePickerDetailV2Binding.inflate(inflater, parent, false);
        binding.RowPhoneCodePickerDetailCountryNameTextView.setText(code.getCountryName());
        binding.RowPhoneCodePickerDetailCountryCodeTextView.setText("+" + code.getDialCode());
        binding.imgCountryFlag.setImageResource(
                ResourcesUtils.getCountryFlagIdentifier(context, code.getCountryCode()));
        return binding.getRoot();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // An empty or null query publishes allCodes itself, and publishResults recognises
                // that by identity to bring the headers back.
                if (constraint == null || constraint.length() == 0) {
                    results.values = allCodes;
                    results.count = allCodes.size();
                    return results;
                }
                // The query is lower-cased once and each name per row, while the dial code is
                // compared as is, so "97" matches a dial code "971".
                String query = constraint.toString().toLowerCase(Locale.getDefault());
                List<AuthPhoneCode> matches = new ArrayList<>();
                for (int i = 0; i < allCodes.size(); i++) {
                    AuthPhoneCode code = allCodes.get(i);
                    // Header rows and entries without a dial code are skipped, so the matches hold
                    // countries only.
                    if (allHeaders.containsKey(i) || code.getDialCode().isEmpty()) {
                        continue;
                    }
                    if (code.getCountryName().toLowerCase(Locale.getDefault()).contains(query)
                            || code.getDialCode().contains(query)) {
                        matches.add(code);
                    }
                }
                results.values = matches;
                results.count = matches.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                codes = (List<AuthPhoneCode>) results.values;
                // Any filtered list gets no headers, because its positions no longer line up with
                // the header map.
                headers = codes == allCodes ? allHeaders : Collections.<Integer, String>emptyMap();
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public Object[] getSections() {
        // Builds one section per letter of SideSelectorView.ALPHABET, in the same order, so a
        // section index is also an ALPHABET index.
        String[] sections = new String[SideSelectorView.ALPHABET.length];
        for (int i = 0; i < sections.length; i++) {
            sections[i] = String.valueOf(SideSelectorView.ALPHABET[i]);
        }
        return sections;
    }

    /**
     * The row of the header for that letter, or -1 when the list has none.
     */
    @Override
    public int getPositionForSection(int sectionIndex) {
        if (sectionIndex < 0 || sectionIndex >= SideSelectorView.ALPHABET.length) {
            return -1;
        }
        String letter = String.valueOf(SideSelectorView.ALPHABET[sectionIndex]);
        // Scans the shown header map for a case-insensitive letter match. While a filter is
        // applied the map is empty, so every letter gives -1.
        for (Map.Entry<Integer, String> header : headers.entrySet()) {
            if (letter.equalsIgnoreCase(header.getValue())) {
                return header.getKey();
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // Walks back from position to the nearest single-letter header and returns its ALPHABET
        // index. For example, with header "B" at row 10, row 14 checks rows 14 down to 10 and
        // answers B's index. Without such a header, as in a filtered list, it answers 0.
        for (int i = position; i >= 0; i--) {
            String header = headers.get(i);
            if (header != null && header.length() == 1) {
                int index = new String(SideSelectorView.ALPHABET).indexOf(header.toUpperCase(Locale.ENGLISH));
                if (index >= 0) {
                    return index;
                }
            }
        }
        return 0;
    }
}
