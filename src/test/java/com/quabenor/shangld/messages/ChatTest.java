/*
 * Drives the customer-service chat from start to finish. The chat screen is opened from the Mine
 * tab once the socket is up. Text goes to the message board when no agent is online, or to a
 * connected agent otherwise. Agent replies are shown and stored in the local chat records. A
 * camera photo is uploaded, sent as an img= text, viewed full screen and saved to the gallery. The
 * socket's URL, its survival over time and its reconnection are checked too. Agent objects play
 * the service side: tests read what an agent got with next and answer with reply.
 */
package com.quabenor.shangld.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.quabenor.common.dao.ContactCusDao;
import com.quabenor.common.entity.resp.ContactMsgEntity;
import com.quabenor.shangld.MainActivity;
import com.quabenor.shangld.R;
import com.quabenor.shangld.activity.mine.ContactCusActivity;
import com.quabenor.shangld.activity.mine.PhotoViewActivity;
import com.quabenor.shangld.activity.ws.JWebSocketClient;
import com.quabenor.shangld.activity.ws.WebSocketUtil;
import com.quabenor.shangld.databinding.ActivityContactCustomerBinding;
import com.quabenor.shangld.databinding.ActivityPhotoViewBinding;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

/** Chat with customer service over the chat socket, the socket itself, and a chat photo full-screen */
public class ChatTest extends MsgAppTest {

    private ContactCusActivity openChat(MainActivity main) {
        // The socket is waited for before the chat screen opens.
        socketOpen();
        mineTab(main);
        click(main, R.id.layout_customer);
        return next(ContactCusActivity.class);
    }

    private static void send(ContactCusActivity chat, String text) {
        ActivityContactCustomerBinding b = binding(chat);
        b.etChatContent.setText(text);
        click(b.tvSend);
    }

    private static int rows(ContactCusActivity chat) {
        return ((ActivityContactCustomerBinding) binding(chat)).chatRecycler.getAdapter().getItemCount();
    }

    private static String rowText(ContactCusActivity chat, int id) {
        ActivityContactCustomerBinding b = binding(chat);
        // The text view with the given id is looked up in the last row of the list.
        return ((TextView) row(b.chatRecycler, rows(chat) - 1).findViewById(id)).getText().toString();
    }

    private static List<ContactMsgEntity> kept() {
        return ContactCusDao.genInstance().getAllCusRecordData();
    }

    @Test
    public void withNoAgentOnlineTheTextGoesToTheMessageBoard() throws Exception {
        String phone = newPhone();
        ContactCusActivity chat = openChat(login(phone));
        waitFor("the no-agent toast", () -> ShadowToast.showedToast("无客服在线"));
        int before = rows(chat);

        // Spaces only and empty text are both refused with the enter-content toast, and neither
        // adds a row.
        send(chat, "   ");
        send(chat, "");
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        send(chat, "我的任务审核一直没通过");
        // One real send adds two rows, and two records end up kept in ContactCusDao.
        assertEquals(before + 2, rows(chat));
        assertEquals("我的任务审核一直没通过", rowText(chat, R.id.tv_member_msg));
        assertEquals("", ((ActivityContactCustomerBinding) binding(chat)).etChatContent.getText().toString());
        waitFor("the text kept", () -> kept().size() == 2);
        screenshot(chat, "messages-board");

        JsonObject board = agent("kf-board").next(17, userId(phone));
        assertNotNull(board);
        // The frame of type 17 carries the message board, whose second entry is the text just
        // sent.
        assertEquals("我的任务审核一直没通过", board.getAsJsonObject("info").getAsJsonArray("liuyanban").get(1).getAsJsonObject().get("info").getAsString());
    }

    @Test
    public void withAnAgentOnlineTheTextReachesItAndItsReplyIsShownAndKept() throws Exception {
        Agent agent = agent("kf-online");
        String phone = newPhone();
        ContactCusActivity chat = openChat(login(phone));
        send(chat, "请问怎么提现");
        JsonObject got = agent.next(7, userId(phone));
        // Frames of type 7 carry chat text under info.info.
        assertEquals("请问怎么提现", got.getAsJsonObject("info").get("info").getAsString());

        agent.reply(userId(phone), "在我的页面点提现即可");
        waitFor("the reply shown", () -> rows(chat) == 3);
        assertEquals("在我的页面点提现即可", rowText(chat, R.id.tv_customer_msg));
        waitFor("the reply kept", () -> kept().stream().anyMatch(e -> "在我的页面点提现即可".equals(e.getInfo()) && !e.isMine()));
        screenshot(chat, "messages-agent");

        send(chat, "好的谢谢");
        assertEquals("好的谢谢", agent.next(7, userId(phone)).getAsJsonObject("info").get("info").getAsString());
    }

    @Test
    public void aPhotoIsUploadedSentAsImgUrlAndSavedFromFullScreen() throws Exception {
        Agent agent = agent("kf-photo");
        String phone = newPhone();
        ContactCusActivity chat = openChat(login(phone));
        click(chat, R.id.img);
        PopupWindow pop = Shadows.shadowOf(chat.getApplication()).getLatestPopupWindow();
        click(pop.getContentView().findViewById(R.id.tv_camera_pop_camera));
        // The camera intent names the output Uri. The test writes a small JPEG under external
        // files in image/ with that Uri's last segment, as the camera would, and then delivers
        // RESULT_OK.
        Intent camera = Shadows.shadowOf(chat).getNextStartedActivityForResult().intent;
        Uri out = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap photo = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.rgb(30, 140, 220));
        try (FileOutputStream f = new FileOutputStream(new File(chat.getExternalFilesDir(null), "image/" + out.getLastPathSegment()))) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, f);
        }
        Shadows.shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, null);

        String text = agent.next(7, userId(phone)).getAsJsonObject("info").get("info").getAsString();
        // The text sent is "img=" followed by the file URL. Skipping its four characters plus the
        // URL prefix leaves the stored path.
        assertTrue(text, text.startsWith("img=" + backend.fileUrlPrefix() + "yfbimgs/7/") && text.endsWith(".jpg"));
        byte[] stored = backend.file(text.substring(4 + backend.fileUrlPrefix().length()));
        // The stored upload must begin with the JPEG start-of-image marker.
        assertTrue(stored.length > 0 && (stored[0] & 0xff) == 0xff && (stored[1] & 0xff) == 0xd8);
        ActivityContactCustomerBinding b = binding(chat);
        View row = row(b.chatRecycler, rows(chat) - 1);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_right_img).getVisibility());
        screenshot(chat, "messages-chat-photo");

        click(row);
        PhotoViewActivity view = next(PhotoViewActivity.class);
        assertEquals(text.substring(4), view.getIntent().getStringExtra("imgUrl"));
        ActivityPhotoViewBinding pb = binding(view);
        waitFor("the photo", () -> pb.ivPhoto.getDrawable() != null);
        screenshot(view, "messages-photo-view");
        ContentResolver resolver = view.getContentResolver();
        // A probe insert learns the next MediaStore id. The gallery save is then expected at the
        // probe id + 1, and its output stream is captured there.
        Uri probe = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Uri saved = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(probe) + 1);
        ByteArrayOutputStream gallery = new ByteArrayOutputStream();
        Shadows.shadowOf(resolver).registerOutputStream(saved, gallery);
        pb.ivPhoto.performLongClick();
        waitFor("the saved toast", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        try (Cursor c = resolver.query(saved, new String[]{MediaStore.Images.Media.DISPLAY_NAME}, null, null, null)) {
            assertTrue(c.moveToFirst());
            // The saved entry is named img_ followed by digits and ending in .JPEG.
            assertTrue(c.getString(0).matches("img_\\d+\\.JPEG"));
        }
        assertNotNull(BitmapFactory.decodeByteArray(gallery.toByteArray(), 0, gallery.size()));
        click(view, R.id.iv_close);
        assertTrue(view.isFinishing());
    }

    @Test
    public void theSocketOpensAfterUserInfoBeatsReconnectsAndHandsMessagesOn() throws Exception {
        String phone = newPhone();
        MainActivity main = login(phone);
        socketOpen();
        JWebSocketClient client = WebSocketUtil.jWebSClientService.client;
        // ukey joins the phone, the user id and the URL-encoded name with underscores, followed by
        // type=1.
        assertEquals(System.getProperty("shangld.socketUrl") + "?ukey=" + phone + "_" + userId(phone) + "_"
                + Uri.encode(backend.account(phone).getName()) + "&type=1", client.getURI().toString());
        Agent agent = agent("kf-socket");
        assertEquals(1, connections(agent, phone));

        // After 50 seconds the socket is still open. It is then closed by hand, and 50 seconds
        // more bring it back.
        pass(Duration.ofSeconds(50));
        assertTrue(client.isOpen());
        client.closeBlocking();
        assertEquals(0, connections(agent, phone));
        pass(Duration.ofSeconds(50));
        waitFor("the socket to reconnect", () -> WebSocketUtil.jWebSClientService.client.isOpen());
        assertEquals(1, connections(agent, phone));

        agent.reply(userId(phone), "您的问题已处理");
        // The reply arrives with no chat screen open, so it is MainActivity that keeps it.
        waitFor("the message kept by MainActivity", () -> kept().stream().anyMatch(e -> "您的问题已处理".equals(e.getInfo())));
    }

    private static int connections(Agent agent, String phone) {
        // A type-10001 request asks how many connections the user has, and the type-2 answer gives
        // it in info.size.
        agent.send("{\"type\":10001,\"to\":\"" + userId(phone) + "\"}");
        return agent.next(2, null).getAsJsonObject("info").get("size").getAsInt();
    }
}
