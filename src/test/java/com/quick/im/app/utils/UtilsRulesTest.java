/*
 * Checks, under Robolectric, the formatting, sorting and parsing rules of TimeUtils, Utils,
 * DataUtils, GsonUtil and DecimalDigitsInputFilter by giving each small hand-built inputs and
 * comparing exact results. Times come from the at helper, which builds a moment relative to the
 * device's current day, so the date-dependent cases are measured against today rather than fixed
 * dates. The tests share no state, and the builder helpers for contacts, conversations and group
 * members fill only the fields the rule under test reads.
 */
package com.quick.im.app.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assume.assumeTrue;

import android.widget.EditText;

import com.quick.im.app.db.bean.UserInfo;
import com.quick.im.mvp.model.entity.ContactBean;
import com.quick.im.mvp.model.entity.ConversationInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupInfo;
import com.quick.im.mvp.ui.conversation.message.model.GroupMember;
import com.quick.im.mvp.ui.view.DecimalDigitsInputFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** The rules of the utils that the chat, contact, group and money screens rest on. */
@RunWith(RobolectricTestRunner.class)
public class UtilsRulesTest {

    /**
     * Returns the millis for hour:minute on the day daysAgo before today in the default time zone;
     * seconds and milliseconds keep the current clock's values, which the minute-level formats
     * ignore.
     */
    private static long at(int daysAgo, int hour, int minute) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_YEAR, -daysAgo);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        return c.getTimeInMillis();
    }

    @Test
    public void messageTimesShowTheTimeTodayYesterdayADateAndAYear() {
        // Skips the test in the first ten days of the year, because at(10, ...) would then fall in
        // the previous year and the expected month-and-day form would turn into the form with the
        // year.
        assumeTrue(Calendar.getInstance().get(Calendar.DAY_OF_YEAR) > 10);
        assertEquals("09:05", TimeUtils.getMsgFormatTime(at(0, 9, 5)));
        assertEquals("昨天 23:40", TimeUtils.getMsgFormatTime(at(1, 23, 40)));
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(at(10, 8, 0));
        // The expected text is built from the same Calendar, so it matches whatever date lies ten
        // days back; on 15 June, for example, it expects 06月05日 08:00.
        assertEquals(String.format("%02d月%02d日 08:00", c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH)),
                TimeUtils.getMsgFormatTime(c.getTimeInMillis()));
        // A past year yields the full year, month and day form, with month and day padded to two
        // digits.
        c.set(2020, Calendar.MARCH, 5, 7, 30);
        assertEquals("2020年03月05日 07:30", TimeUtils.getMsgFormatTime(c.getTimeInMillis()));
        // Zero millis counts as no time and formats to an empty string rather than a 1970 date.
        assertEquals("", TimeUtils.getMsgFormatTime(0));
    }

    @Test
    public void callDurationsShowMinutesAndSecondsWithHoursWhenAny() {
        // 125 s is 2 min 5 s, each padded to two digits; 3725 s is 1 h 2 min 5 s, where the hour
        // is not padded but the minutes still are.
        assertEquals("02:05", TimeUtils.getRealSecond(125));
        assertEquals("1:02:05", TimeUtils.getRealSecond(3725));
        assertEquals("00:00", TimeUtils.getRealSecond(0));
    }

    /**
     * The name serves as both id and nickname, and the assertions read it back through getTitle.
     */
    private static ContactBean contact(String name) {
        UserInfo user = new UserInfo();
        user.setId(name);
        user.setNickName(name);
        return new ContactBean(0, user);
    }

    @Test
    public void contactsAreIndexedByThePinyinOfTheirFirstLetterWithOthersLast() {
        List<ContactBean> list = new ArrayList<>();
        for (String name : new String[]{"123", "张三", "Zoe", "李四", "bob", "阿明"}) {
            list.add(contact(name));
        }
        // dealBasePinYin sorts the list in place and fills in each contact's index letter and
        // pinyin, so the assertions read the same list afterwards.
        Utils.INSTANCE.dealBasePinYin(list);
        // Chinese names sort by the pinyin of their first character among the Latin names,
        // regardless of case (bob comes between 阿明 and 李四), and a name starting with a digit goes
        // last.
        assertEquals(Arrays.asList("阿明", "bob", "李四", "张三", "Zoe", "123"),
                list.stream().map(ContactBean::getTitle).collect(Collectors.toList()));
        // A name that doesn't start with a letter is indexed under "#"; 张三 and Zoe share the Z
        // index.
        assertEquals(Arrays.asList("A", "B", "L", "Z", "Z", "#"),
                list.stream().map(ContactBean::getFirstAbc).collect(Collectors.toList()));
        // After sorting, index 3 holds 张三; its pinyin is upper case with no separator between
        // syllables.
        assertEquals("ZHANGSAN", list.get(3).getPinyinContent());
    }

    @Test
    public void anAmountTakesFiveDigitsAndTwoDecimals() {
        EditText amount = new EditText(RuntimeEnvironment.getApplication());
        // The filter (5, 2) allows five integer digits and two decimals; getFilters turns it into
        // the filter array the EditText takes.
        amount.setFilters(DecimalDigitsInputFilter.getFilters(new DecimalDigitsInputFilter(5, 2)));
        // Typing 123456.678 key by key: the sixth integer digit and the third decimal are refused,
        // leaving 12345.67.
        for (String key : new String[]{"1", "2", "3", "4", "5", "6", ".", "6", "7", "8"}) {
            amount.append(key);
        }
        assertEquals("12345.67", amount.getText().toString());
        amount.getText().delete(5, 6); // without the point seven digits would be left
        // The deletion is refused, so the text is unchanged.
        assertEquals("12345.67", amount.getText().toString());
        amount.setText("");
        // A leading point is accepted and a letter is refused, so the text ends as .5.
        amount.append(".");
        amount.append("5");
        amount.append("a");
        assertEquals(".5", amount.getText().toString());
    }

    private static ConversationInfo conversation(String target, int chatType, boolean top, long time) {
        ConversationInfo c = new ConversationInfo();
        c.setTargetId(target);
        c.setChatType(chatType);
        c.setTop(top);
        c.setLastMessageTime(time);
        return c;
    }

    @Test
    public void conversationsSortChatType3FirstThenPinnedThenNewest() {
        // Chat type 3 outranks pinning, and pinning outranks recency: system (type 3, time 10)
        // comes first, pinned (time 50) comes before new (300), then old (100).
        List<ConversationInfo> sorted = DataUtils.INSTANCE.sortConvListBean(Arrays.asList(conversation("old", 1, false, 100),
                conversation("pinned", 2, true, 50), conversation("new", 1, false, 300), conversation("system", 3, false, 10)));
        assertEquals(Arrays.asList("system", "pinned", "new", "old"),
                sorted.stream().map(ConversationInfo::getTargetId).collect(Collectors.toList()));
    }

    private static GroupMember member(String id, boolean leader, boolean admin) {
        GroupMember m = new GroupMember();
        m.userId = id;
        m.isLeaderUser = leader;
        m.isAdminUser = admin;
        return m;
    }

    @Test
    public void groupMembersSortOwnerThenAdminsThenTheOthersInOrder() {
        // The owner comes first, then the admins, while plain members keep their input order (a
        // before c).
        List<GroupMember> sorted = DataUtils.INSTANCE.sortGroupMember(Arrays.asList(member("a", false, false),
                member("b", false, true), member("c", false, false), member("owner", true, false)));
        assertEquals(Arrays.asList("owner", "b", "a", "c"), sorted.stream().map(m -> m.userId).collect(Collectors.toList()));
    }

    @Test
    public void jsonMapsKeepWholeNumbersWholeAndBadJsonGivesNullOrTheDefault() {
        // Gson's untyped parsing gives doubles for numbers, so expecting 1L shows that parseToMap
        // turns whole numbers back into longs.
        GroupInfo group = new GroupInfo();
        group.isMuted = 1;
        Map<String, Object> map = GsonUtil.parseToMap(group);
        assertEquals(1L, map.get("isMuted"));
        // Malformed JSON yields null rather than an exception.
        assertNull(GsonUtil.parse("{not json", ConversationInfo.class));
        // optString returns the given default when the key is absent.
        assertEquals("none", GsonUtil.optString("{\"a\":\"b\"}", "remotePath", "none"));
        assertEquals("/f/1", GsonUtil.optString("{\"remotePath\":\"/f/1\"}", "remotePath", "none"));
    }
}
