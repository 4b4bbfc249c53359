/*
 * Drives the area-selection and agreement presenters directly through fake views, switching the
 * stored app language between runs and idling the Robolectric main looper until their asynchronous
 * results arrive. The area test records every refresh and checks its grouping. It then checks that
 * a language check reloads only after the stored language changes. The agreement test compares the
 * opening words of the text shown for each language.
 */
package com.welbefen.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.welbefen.sh.bean.AreaInfo;
import com.welbefen.sh.mvp.agreement.AgreementContract;
import com.welbefen.sh.mvp.agreement.AgreementPresenter;
import com.welbefen.sh.mvp.areaselection.AreaSelectionContract;
import com.welbefen.sh.mvp.areaselection.AreaSelectionPresenter;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rules the account screens rest on: the calling-code list of AreaSelectionActivity is read from the
 * area-code database in assets and grouped under the index letters of the app's language, and the agreement of
 * AgreementActivity is read in the app's language.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Idles the main looper in 20 ms steps of scheduler time until cond holds; the 10 s deadline
     * is wall-clock time, so work off the looper still gets real time to finish.
     */
    private static void waitFor(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 10000;
        while (!cond.getAsBoolean()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
        }
    }

    private void setLanguage(int languageSet) {
        // commit writes synchronously, so the presenter started or checked next already reads the
        // new value; the tests expect 2 to give English indexes and 1 pinyin.
        context.getSharedPreferences("ajb_sh", Context.MODE_PRIVATE).edit().putInt("languageSet", languageSet).commit();
    }

    /** What AreaSelectionActivity receives, call by call. */
    private static class AreaList implements AreaSelectionContract.AreaSelectionViewImpl {
        final List<Object[]> calls = new ArrayList<>();

        @Override
        public void refreshAreaListView(List<AreaInfo> list, List<String> indexList, Map<String, Integer> map,
                                        List<Integer> indexPosList, boolean isEn) {
            // Arguments are kept in declaration order (list, letters, letter-to-row map, group
            // starts, English flag), and assertGrouped reads them by these positions.
            calls.add(new Object[]{list, indexList, map, indexPosList, isEn});
        }
    }

    /** Each index letter starts where the list reaches its group; the letter bar's map agrees with the offsets. */
    @SuppressWarnings("unchecked")
    private static void assertGrouped(Object[] call) {
        List<AreaInfo> list = (List<AreaInfo>) call[0];
        List<String> letters = (List<String>) call[1];
        Map<String, Integer> map = (Map<String, Integer>) call[2];
        List<Integer> starts = (List<Integer>) call[3];
        boolean isEn = (Boolean) call[4];
        assertFalse(list.isEmpty());
        assertEquals(letters.size(), starts.size());
        for (int g = 0; g < letters.size(); g++) {
            int from = starts.get(g);
            // Group g runs up to the next group's start, or to the list end for the last group;
            // e.g. starts [0, 3] over 5 rows gives rows 0-2 and 3-4.
            int to = g + 1 < starts.size() ? starts.get(g + 1) : list.size();
            assertTrue(from < to);
            assertEquals(Integer.valueOf(from), map.get(letters.get(g)));
            for (int i = from; i < to; i++) {
                // The index is upper-cased before comparing, so lower-case index data still
                // matches its letter.
                String index = (isEn ? list.get(i).mIndexEn : list.get(i).mIndexCn).toUpperCase();
                assertEquals(list.get(i).mNameEn, letters.get(g), index);
            }
        }
    }

    @Test
    public void areaCodesFollowTheIndexOfTheAppLanguage() {
        setLanguage(2);
        AreaList view = new AreaList();
        AreaSelectionPresenter presenter = new AreaSelectionPresenter(context, view);
        presenter.start();
        // Exactly one refresh is expected from start; an extra one would throw off the later call
        // counts.
        waitFor(() -> view.calls.size() == 1);
        Object[] english = view.calls.get(0);
        assertTrue((Boolean) english[4]);
        assertGrouped(english);

        // Back on the screen after the language was switched to Chinese: the list is grouped again by pinyin.
        setLanguage(1);
        presenter.checkIsLanguageModified();
        waitFor(() -> view.calls.size() == 2);
        Object[] chinese = view.calls.get(1);
        assertFalse((Boolean) chinese[4]);
        assertGrouped(chinese);

        // The language is unchanged since the last load: the 500 ms idle below gives any reload
        // time to arrive, and the count must stay at two.
        presenter.checkIsLanguageModified();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals("no reload while the language stays", 2, view.calls.size());
    }

    @Test
    public void agreementIsReadInTheAppLanguage() {
        final List<String> shown = new ArrayList<>();
        AgreementContract.AgreementViewImpl view = shown::add;
        setLanguage(2);
        // A fresh presenter for each language, each awaited before the next, keeps English first
        // and Chinese second in shown.
        new AgreementPresenter(context, view).start();
        waitFor(() -> shown.size() == 1);
        setLanguage(1);
        new AgreementPresenter(context, view).start();
        waitFor(() -> shown.size() == 2);
        assertTrue(shown.get(0).startsWith("User agreement"));
        assertTrue(shown.get(1).startsWith("用户协议"));
    }
}
