package com.netease.nim.uikit.an_yihuxibridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.netease.nim.uikit.R;
import com.netease.nim.uikit.api.NimUIKit;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.media.GlideApp;
import com.netease.nim.uikit.impl.cache.DataCacheManager;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.FriendServiceObserve;
import com.netease.nimlib.sdk.friend.model.BlackListChangedNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.friend.model.FriendChangedNotify;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.uinfo.UserServiceObserve;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class MyUserInfoCache {
	/**
	 * Profile of the logged-in account, written by the getMyInfo response and lazily restored from
	 * the preferences JSON by getMyinfoBycache; shared statically, so clear() leaves it untouched.
	 */
	public static MyUserInfo myinfo;
	
	/**
	 * Disease code to label table read by setUserDis and setUserDisTemp; it stays empty until
	 * buildsick runs, and a lookup miss then yields null, which string concatenation turns into
	 * the text "null".
	 */
	public static Map<String, String> dismap = new HashMap<String, String>();
	/**
	 * In-flight patient lookups: a key is present exactly while a request for that account is
	 * outstanding, and its list collects every callback waiting for that one response.
	 */
	private Map<String, List<RequestCallback<MyUserInfo>>> requestUserInfoMap = new ConcurrentHashMap<>();
	/**
	 * Doctor counterpart of requestUserInfoMap, used only by getDocInfoFromRemote.
	 */
	private Map<String, List<RequestCallback<MyUserInfo>>> requestDocInfoMap = new ConcurrentHashMap<>();
	
	/**
	 * Reset to false whenever one of the contact-list or doctor-list requests finishes, on error
	 * as well as on success.
	 */
	public boolean isLoadDocFromServer = false;
	// 通讯录
	Set<String> friendsaccounts = new CopyOnWriteArraySet<String>();
	/**
	 * Patient profiles keyed by id; the list loaders also flatten each entry's childUsers into it,
	 * and getMyInfo and buildCache add the own and helper accounts, so it can hold ids that are
	 * not in friendsaccounts.
	 */
	private Map<String, MyUserInfo> account2UserMap = new ConcurrentHashMap<String, MyUserInfo>();
	/**
	 * Plain ArrayList that network callbacks iterate while registerFriendDataChangedObserver may
	 * add or remove entries.
	 */
	private List<FriendDataChangedObserver> friendObservers = new ArrayList<FriendDataChangedObserver>();
	/**
	 * Written and pruned only by friendChangedNotifyObserver and emptied by clearUserCache; no
	 * lookup method in this class reads it.
	 */
	private Map<String, Friend> friendMap = new ConcurrentHashMap<String, Friend>(); // 维护好友资料
	
	//医生通讯录
	Set<String> doctorsaccounts = new CopyOnWriteArraySet<String>();
	/**
	 * Doctor profiles keyed by id, filled by getFriendsDoctorsFromServer, getDocInfoFromRemote and
	 * getMyInfo; hasDoc and getDocInfo consult only this map.
	 */
	private Map<String, MyUserInfo> doctors2UserMap = new ConcurrentHashMap<String, MyUserInfo>();
	/**
	 * Receives the same listeners as friendObservers, because registerFriendDataChangedObserver
	 * always adds to and removes from both lists together.
	 */
	private List<FriendDataChangedObserver> doctorsObservers = new ArrayList<FriendDataChangedObserver>();
	
	/**
	 * Listener interface for membership changes; every method gets a list of account ids, either
	 * the single changed account or, for reloads, a snapshot of the whole set.
	 */
	public interface FriendDataChangedObserver {

		void onAddedOrUpdatedFriends(List<String> accounts);

		void onDeletedFriends(List<String> accounts);

		/**
		 * The two blacklist callbacks are fired only from blackListChangedNotifyObserver, and only
		 * to friendObservers.
		 */
		void onAddUserToBlackList(List<String> account);

		void onRemoveUserFromBlackList(List<String> account);
	}

	/**
	 * Holder-class idiom: the instance is created when InstanceHolder is first loaded, which the
	 * JVM performs once and thread-safely, so no locking is needed here.
	 */
	public static MyUserInfoCache getInstance() {
		return InstanceHolder.instance;
	}

	
	/**
	 * Loaded only on the first getInstance call, which is what delays construction until then.
	 */
	static class InstanceHolder {
		final static MyUserInfoCache instance = new MyUserInfoCache();
	}

	/**
	 * Seeds the helper account with a fixed name and isDoctor "1" before starting any request, so
	 * display-name and avatar lookups for it succeed immediately.
	 */
	public void buildCache() {

		Log.e("MyUserInfoCache","buildCache: ");
		MyUserInfo customerServiceUser = new MyUserInfo("yjxm10001");
		customerServiceUser.name = "健康助手";
		customerServiceUser.isDoctor = "1";
		account2UserMap.put("yjxm10001",customerServiceUser);
		friendsaccounts.add("yjxm10001");
		// The three requests below run asynchronously and their responses can arrive in any order;
		// each one writes to its own set and map, except getMyInfo, which writes into both maps.
		this.getAllFriendsFromServer(true);
		this.getFriendsDoctorsFromServer();
		// The null return value is ignored; the profile reaches the cache only through the request
		// callback.
		this.getMyInfo();
	}

	/**
	 * Empties the sets and maps only; registered observers, pending request entries and the static
	 * myinfo survive.
	 */
	public void clear() {
		clearUserCache();
	}

	// 从缓存读取MyUserInfo
	public static MyUserInfo getMyinfoBycache(){
		// Restores from preferences only while the field is null; once set, later preference
		// writes are picked up only through getMyInfo, which also assigns the field directly.
		if(myinfo == null){
			// Any parse exception is swallowed, leaving myinfo null for the caller to handle.
			try {
				myinfo = new Gson().fromJson(MyPreferenceManager.getInstance()
								.getStringCache("KEY_MYINFO_CACHE"),
						MyUserInfo.class);
			}catch (Exception e){
			}
		}
		
		return myinfo;
	}

	/**
	 * Fires the request and returns null at once; the fetched profile is delivered by side effects
	 * in the callback below, never through the return value.
	 */
	public MyUserInfo getMyInfo() {
		
		MyOkHttpUtils.getInstance();
		// The own account id is sent as the lookup key to the doctor-info endpoint.
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/doctor/info/id").addParams("id", NimUIKit.getAccount())
				.build().execute(new StringCallback() {

					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						Log.e("getMyInfo", "获取用户信息失败");
					}

					@Override
					public void onResponse(String s, int i) {
						Log.e("getMyInfo", "response" + s);
						res_user ruser = new Gson().fromJson(s, res_user.class);

						// A success value of "0" marks a good response here and in every other
						// handler in this class.
						if (ruser.success.equals("0")) {
							myinfo = ruser.data;
							// Persist the JSON that getMyinfoBycache parses back, plus the avatar
							// path under its own key.
							MyPreferenceManager.getInstance().setStringCache("KEY_MYINFO_CACHE",
									new Gson().toJson(myinfo));
							MyPreferenceManager.getInstance().setStringCache("KEY_AVATAR",
									myinfo.avatar);
							// Storing the own profile in both maps makes getUserInfo and
							// getDocInfo both find it; since hasDoc then returns true for the own
							// account, name lookups take the doctor branch for it.
							account2UserMap.put(NimUIKit.getAccount(), myinfo);

							doctors2UserMap.put(NimUIKit.getAccount(), myinfo);
							// An empty list is passed, so listeners learn only that something
							// changed, not which accounts.
							NimUIKit.notifyUserInfoChanged(new ArrayList<String>());
						}
					}

				});
		
		return null;
	}

	
	/**
	 * 异步获取用户信息并缓存
	 * 
	 * @param accounts
	 *            查询信息账号
	 * @param callback
	 *            回调函数
	 */
	public void getUserInfoFromRemote(final List<String> accounts, final RequestCallback<List<MyUserInfo>> callback) {
		// The account list is serialised to a JSON array string and sent as a single form
		// parameter.
		String tmettr = new Gson().toJson(accounts);
		OkHttpUtils.getInstance();
		// Unlike the other requests, this one goes through OkHttpUtils with apiurl and the token
		// rather than MyOkHttpUtils with startUrl.
		OkHttpUtils.post().url(ApiService.apiurl + "/API/V2.1/selectAllContact").addParams("token", NimUIKit.token)
				.addParams("allContact", tmettr).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						callback.onException(e);
					}

					@Override
					public void onResponse(String s, int i) {
						Log.e("asyncFetchContact", "response=" + s);
						try {
							res_users rusers = new Gson().fromJson(s, res_users.class);
							if (rusers.data == null || rusers.data.size() <= 0) {
								return;
							}
							// Caches each returned user except the own account, then caches its
							// child users under their own ids; children do not enter
							// friendsaccounts.
							for (int n = 0; n < rusers.data.size(); n++) {
								if (rusers.data.get(n).id.equals(NimUIKit.getAccount())) {
									continue;
								}
								account2UserMap.put(rusers.data.get(n).id, rusers.data.get(n));
								if (rusers.data.get(n).childUsers != null) {
									for (int m = 0; m < rusers.data.get(n).childUsers.size(); m++) {
										account2UserMap.put(rusers.data.get(n).childUsers.get(m).id,
												rusers.data.get(n).childUsers.get(m));
									}
								}
							}
							Log.e("asyncFetchContact", "" + new Gson().toJson(friendsaccounts));
							// The callback receives the full parsed list, including an entry for
							// the own account, because the skip above applies only to caching.
							callback.onSuccess(rusers.data);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * 异步获取用户信息并缓存，同一账号的请求未返回时只登记回调
	 * 
	 * @param account
	 *            查询信息账号
	 * @param callback
	 *            回调函数
	 */
	public void getUserInfoFromRemote(final String account, final RequestCallback<MyUserInfo> callback) {

		// Fetches one patient profile, merges it into account2UserMap and fans the result out to
		// every caller waiting on the same account.
		Log.e("MyUserInfoCache", "getUserInfoFromRemote: " + account);
		// An empty account returns without invoking the callback.
		if (TextUtils.isEmpty(account)) {
			return;
		}
		// Coalescing: a second call for an account whose request is still pending only queues its
		// callback. Example: two calls for "A" before the reply send one request, and both
		// callbacks get onSuccess with the same object.
		if (requestUserInfoMap.containsKey(account)) {
			if (callback != null) {
				requestUserInfoMap.get(account).add(callback);
			}
			return;
		}
		// A null callback still registers the pending request, with an empty list, so later
		// callers for the same account coalesce onto it.
		List<RequestCallback<MyUserInfo>> cbs = new ArrayList<>();
		if (callback != null) {
			cbs.add(callback);
		}
		
		// The key must be in the map before the request starts, or a concurrent call could start a
		// second request for the same account.
		requestUserInfoMap.put(account, cbs);
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/patient/info/id")
				.addParams("id", account).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						// The entry still exists at this point because only this request's own
						// handlers remove it.
						boolean hasCallback = requestUserInfoMap.get(account).size() > 0;
						if (hasCallback) {
							List<RequestCallback<MyUserInfo>> cbs = requestUserInfoMap.get(account);
							for (RequestCallback<MyUserInfo> cb : cbs) {
								cb.onException(e);
							}
						}
						// Removing the entry after notifying lets the next call for this account
						// start a fresh request.
						requestUserInfoMap.remove(account);
					}

					@Override
					public void onResponse(String s, int i) {
						Log.e("getUserInfoFromRemote", s);
						try {
							// org.json's getString throws JSONException when a key is missing,
							// which routes to the catch below.
							JSONObject jsonObject = new JSONObject(s);

							// 解析返回结果
							String success = jsonObject.getString("success");
							String message = jsonObject.getString("message");
							String data = jsonObject.getString("data");
							if ("0".equals(success)) {
								MyUserInfo u = GsonUtils.GsonToBean(data, MyUserInfo.class);
								// An existing cached object is updated field by field instead of
								// being replaced, so references already handed out, for example in
								// lists from getAllPaOfMyFriend, show the new values; fields not
								// copied, such as doctorId, disease, status or childUsers, keep
								// their old values.
								if (account2UserMap.get(u.id) != null) {
									MyUserInfo temp = account2UserMap.get(u.id);
									temp.avatar = u.avatar;
									temp.birthday = u.birthday;
									temp.city = u.city;
									temp.cityName = u.cityName;
									temp.county = u.county;
									temp.countyName = u.countyName;
									temp.familyName = u.familyName;
									temp.fid = u.fid;
									temp.followUp = u.followUp;
									temp.height = u.height;
									temp.id = u.id;
									temp.idcard = u.idcard;
									temp.name = u.name;
									temp.phone = u.phone;
									temp.physiological = u.physiological;
									temp.poor = u.poor;
									temp.poorType = u.poorType;
									temp.province = u.province;
									temp.provinceName = u.provinceName;
									temp.realname = u.realname;
									temp.sex = u.sex;
									temp.town = u.town;
									temp.townName = u.townName;
									temp.village = u.village;
									temp.villageName = u.villageName;
									temp.weight = u.weight;
								} else {
									// The map key is the id from the response, not the account
									// argument.
									account2UserMap.put(u.id, u);
								}
								// Callbacks get the freshly parsed object u, not the cached
								// instance that was merged into.
								boolean hasCallback = requestUserInfoMap.get(account).size() > 0;
								if (hasCallback) {
									List<RequestCallback<MyUserInfo>> cbs = requestUserInfoMap.get(account);
									for (RequestCallback<MyUserInfo> cb : cbs) {
										cb.onSuccess(u);
									}
								}
								requestUserInfoMap.remove(account);
								
							} else {
								// Any non-"0" result fails every waiting callback with code 1 and
								// clears the pending entry.
								boolean hasCallback = requestUserInfoMap.get(account).size() > 0;
								if (hasCallback) {
									List<RequestCallback<MyUserInfo>> cbs = requestUserInfoMap.get(account);
									for (RequestCallback<MyUserInfo> cb : cbs) {
										cb.onFailed(1);
									}
								}
								requestUserInfoMap.remove(account);
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
							// remove returns the waiting list and clears the entry in one step, so
							// the callbacks are notified once and the account can be requested
							// again.
							List<RequestCallback<MyUserInfo>> cbs = requestUserInfoMap.remove(account);
							if (cbs != null) {
								for (RequestCallback<MyUserInfo> cb : cbs) {
									cb.onException(e1);
								}
							}
						}

					}

				});

	}
	/**
	 * 异步获取医生信息并缓存，同一账号的请求未返回时只登记回调
	 * 
	 * @param account
	 *            查询信息账号
	 * @param callback
	 *            回调函数
	 */
	public void getDocInfoFromRemote(final String account, final RequestCallback<MyUserInfo> callback) {

		// Mirrors getUserInfoFromRemote for doctors, using requestDocInfoMap and doctors2UserMap
		// and hitting the doctor-info endpoint; the coalescing and notification rules are the
		// same.
		Log.e("getDocInfoFromRemote", "getDocInfoFromRemote: " + account);
		if (TextUtils.isEmpty(account)) {
			return;
		}
		// Pending doctor requests coalesce exactly like patient ones, but the two maps are
		// independent, so a patient and a doctor request for the same id can run at once.
		if (requestDocInfoMap.containsKey(account)) {
			if (callback != null) {
				requestDocInfoMap.get(account).add(callback);
			}
			return;
		}
		List<RequestCallback<MyUserInfo>> cbs = new ArrayList<>();
		if (callback != null) {
			cbs.add(callback);
		}
		
		requestDocInfoMap.put(account, cbs);
		
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/doctor/info/id")
				.addParams("id", account).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						boolean hasCallback = requestDocInfoMap.get(account).size() > 0;
						if (hasCallback) {
							List<RequestCallback<MyUserInfo>> cbs = requestDocInfoMap.get(account);
							for (RequestCallback<MyUserInfo> cb : cbs) {
								cb.onException(e);
							}
						}
						requestDocInfoMap.remove(account);
					}

					@Override
					public void onResponse(String s, int i) {
						Log.e("getDocInfoFromRemote", s);
						try {
							JSONObject jsonObject = new JSONObject(s);

							// 解析返回结果
							String success = jsonObject.getString("success");
							String message = jsonObject.getString("message");
							String data = jsonObject.getString("data");
							if ("0".equals(success)) {
								MyUserInfo u = GsonUtils.GsonToBean(data, MyUserInfo.class);
								// Merging in place keeps references held by getAllDoc and similar
								// lists current.
								if (doctors2UserMap.get(u.id) != null) {
									MyUserInfo temp = doctors2UserMap.get(u.id);
									temp.avatar = u.avatar;
									temp.birthday = u.birthday;
									temp.city = u.city;
									temp.cityName = u.cityName;
									temp.county = u.county;
									temp.countyName = u.countyName;
									temp.familyName = u.familyName;
									temp.fid = u.fid;
									temp.followUp = u.followUp;
									temp.height = u.height;
									temp.id = u.id;
									temp.idcard = u.idcard;
									temp.name = u.name;
									temp.phone = u.phone;
									temp.physiological = u.physiological;
									temp.poor = u.poor;
									temp.poorType = u.poorType;
									temp.province = u.province;
									temp.provinceName = u.provinceName;
									temp.realname = u.realname;
									temp.sex = u.sex;
									temp.town = u.town;
									temp.townName = u.townName;
									temp.village = u.village;
									temp.villageName = u.villageName;
									temp.weight = u.weight;
									// type is copied only in the doctor merge; the patient merge
									// above leaves it alone.
									temp.type = u.type;
								} else {
									doctors2UserMap.put(u.id, u);
								}
								boolean hasCallback = requestDocInfoMap.get(account).size() > 0;
								if (hasCallback) {
									List<RequestCallback<MyUserInfo>> cbs = requestDocInfoMap.get(account);
									for (RequestCallback<MyUserInfo> cb : cbs) {
										cb.onSuccess(u);
									}
								}
								requestDocInfoMap.remove(account);
								
							} else {
								// A non-"0" result reaches each waiting caller as onFailed(1).
								boolean hasCallback = requestDocInfoMap.get(account).size() > 0;
								if (hasCallback) {
									List<RequestCallback<MyUserInfo>> cbs = requestDocInfoMap.get(account);
									for (RequestCallback<MyUserInfo> cb : cbs) {
										cb.onFailed(1);
									}
								}
								requestDocInfoMap.remove(account);
							}
						} catch (JSONException e1) {
							e1.printStackTrace();
							List<RequestCallback<MyUserInfo>> cbs = requestDocInfoMap.remove(account);
							if (cbs != null) {
								for (RequestCallback<MyUserInfo> cb : cbs) {
									cb.onException(e1);
								}
							}
						}

					}

				});

	}
	/**
	 * 好友（下行）
	 */

	/**
	 * 删除
	 */
	public void removeFriend(String account) {

		// Removes the account from the membership set only; its profile stays in account2UserMap,
		// so name and avatar lookups still resolve it.
		if (TextUtils.isEmpty(account)) {
			return;
		}

		if (friendsaccounts.contains(account)) {
			friendsaccounts.remove(account);
		}
		if (!friendsaccounts.isEmpty()) {

			// Listeners get a one-element list holding just the removed account.
			List<String> notifyAccounts = new ArrayList<String>();
			notifyAccounts.add(account);
			for (FriendDataChangedObserver o : friendObservers) {
				// 回调删除好友接口
				o.onDeletedFriends(notifyAccounts);
			}
		}
	}

	/**
	 * 医生通讯录（下行）
	 */

	/**
	 * 删除
	 */
	public void removeDocFriend(String account) {

		// Doctor counterpart of removeFriend: drops the account from doctorsaccounts, keeps its
		// doctors2UserMap profile and notifies doctorsObservers.
		if (TextUtils.isEmpty(account)) {
			return;
		}

		if (doctorsaccounts.contains(account)) {
			doctorsaccounts.remove(account);
		}
		if (!doctorsaccounts.isEmpty()) {

			List<String> notifyAccounts = new ArrayList<String>();
			notifyAccounts.add(account);
			for (FriendDataChangedObserver o : doctorsObservers) {
				// 回调删除好友接口
				o.onDeletedFriends(notifyAccounts);
			}
		}
	}

	/**
	 * 获取好友，用户列表
	 */
	public void getAllFriendsFromServer(boolean isnotifymyurl) {

		// Loads the full patient list for the own account and rebuilds friendsaccounts from it;
		// the boolean parameter is not read.
		Log.e("getAllFriendsFromServer", NimUIKit.getAccount() + " " + NimUIKit.token);

		// The own account id is sent as doctorId, so the server returns the patients linked to
		// this user.
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/patient/list-friend/doctor-id")
				.addParams("doctorId",NimUIKit.getAccount()).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						// The flag is reset on failure too; the cache is left as it was.
						isLoadDocFromServer = false;
					}

					@Override
					public void onResponse(String s, int i) {
						isLoadDocFromServer = false;

						try {
							Log.e("getAllFriendsFromServer", s);

							res_users rusers = new Gson().fromJson(s, res_users.class);

							// A null parse or a non-"0" result returns before the set is cleared,
							// so the previous contents survive a bad response.
							if (rusers == null || !rusers.success.equals("0")) {
								// 医院返回数据有问题
								return;
							}

							// Clearing first makes the set mirror the server list; anything added
							// earlier, such as the helper account seeded by buildCache or accounts
							// added by the SDK observers, stays only if the server returns it
							// again.
							friendsaccounts.clear();
							for (int n = 0; n < rusers.data.size(); n++) {
								// The own account is kept out of the membership set even when the
								// server returns it.
								if (!friendsaccounts.contains(rusers.data.get(n).id)
										&& !rusers.data.get(n).id.equals(NimUIKit.getAccount())) {
									friendsaccounts.add(rusers.data.get(n).id);
								}
								// Mirror idcard into identityCard so readers of either field see
								// the same value.
								if (!TextUtils.isEmpty(rusers.data.get(n).idcard)) {
									rusers.data.get(n).identityCard = rusers.data.get(n).idcard;
								}

								// A missing name falls back to the id; a name of only spaces trims
								// to an empty string, so charAt(0) below throws, the outer catch
								// ends the loop, and neither the observers nor
								// notifyUserInfoChanged run for that response.
								String name = TextUtils.isEmpty(rusers.data.get(n).name) ? rusers.data.get(n).id
										: rusers.data.get(n).name.trim();

								// 通讯录昵称拼音首字母
								if (Character.isDigit(name.charAt(0))) {
									rusers.data.get(n).initialLetter = "#";
								} else {
									rusers.data.get(n).initialLetter = HanziToPinyin.getInstance().get(name.substring(0, 1))
											.get(0).target.substring(0, 1).toUpperCase();

									char header = rusers.data.get(n).initialLetter.toLowerCase().charAt(0);
									if (header < 'a' || header > 'z') {
										rusers.data.get(n).initialLetter = "#";
									}
								}

								// The own account gets its letter computed but is not cached, so
								// this profile never overwrites the one stored by getMyInfo.
								if (rusers.data.get(n).id.equals(NimUIKit.getAccount())) {
									continue;
								}

								// Child users are cached under their own ids; identityCard is set
								// on the same object after the put, so the cached entry carries it
								// too.
								account2UserMap.put(rusers.data.get(n).id, rusers.data.get(n));
								if (rusers.data.get(n).childUsers != null) {

									for (int m = 0; m < rusers.data.get(n).childUsers.size(); m++) {
										account2UserMap.put(rusers.data.get(n).childUsers.get(m).id,
												rusers.data.get(n).childUsers.get(m));

										if (!TextUtils.isEmpty(rusers.data.get(n).childUsers.get(m).idcard)) {
											rusers.data.get(n).childUsers.get(m).identityCard = rusers.data.get(n).childUsers
													.get(m).idcard;
										}
									}
								}
							}

							// Every listener receives a copy of the whole membership set, not just
							// the accounts that changed.
							if (!friendsaccounts.isEmpty()) {
								for (FriendDataChangedObserver o : friendObservers) {
									// 返回好友增加或修改的接口
									o.onAddedOrUpdatedFriends(new ArrayList<String>(friendsaccounts));
								}
							}

							// getAccounts returns null for an empty list, so an empty list is
							// substituted; it is evaluated twice, building two equal lists.
							NimUIKit.notifyUserInfoChanged(
									getAccounts(rusers.data) == null ? new ArrayList<String>() : getAccounts(rusers.data));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * Same parsing as getAllFriendsFromServer but without clearing the set, so accounts only
	 * accumulate; it notifies NimUIKit but not the FriendDataChangedObserver listeners.
	 */
	public void getAllFriendsFromServerrefresh() {

		Log.e("getAllFriendsFromServer", NimUIKit.getAccount() + " " + NimUIKit.token);
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/patient/list-friend/doctor-id")
				.addParams("doctorId",NimUIKit.getAccount()).build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						isLoadDocFromServer = false;
					}

					@Override
					public void onResponse(String s, int i) {
						isLoadDocFromServer = false;

						try {
							Log.e("getAllFriendsFromServer", s);

							res_users rusers = new Gson().fromJson(s, res_users.class);

							if (rusers == null || !rusers.success.equals("0")) {
								// 医院返回数据有问题
								return;
							}

							// Existing members are kept and new ones are appended, which is the
							// only difference in how the set is built.
							for (int n = 0; n < rusers.data.size(); n++) {
								if (!friendsaccounts.contains(rusers.data.get(n).id)
										&& !rusers.data.get(n).id.equals(NimUIKit.getAccount())) {
									friendsaccounts.add(rusers.data.get(n).id);
								}
								if (!TextUtils.isEmpty(rusers.data.get(n).idcard)) {
									rusers.data.get(n).identityCard = rusers.data.get(n).idcard;
								}

								String name = TextUtils.isEmpty(rusers.data.get(n).name) ? rusers.data.get(n).id
										: rusers.data.get(n).name.trim();

								// 通讯录昵称拼音首字母
								if (Character.isDigit(name.charAt(0))) {
									rusers.data.get(n).initialLetter = "#";
								} else {
									rusers.data.get(n).initialLetter = HanziToPinyin.getInstance().get(name.substring(0, 1))
											.get(0).target.substring(0, 1).toUpperCase();

									char header = rusers.data.get(n).initialLetter.toLowerCase().charAt(0);
									if (header < 'a' || header > 'z') {
										rusers.data.get(n).initialLetter = "#";
									}
								}

								if (rusers.data.get(n).id.equals(NimUIKit.getAccount())) {
									continue;
								}

								account2UserMap.put(rusers.data.get(n).id, rusers.data.get(n));
								if (rusers.data.get(n).childUsers != null) {

									for (int m = 0; m < rusers.data.get(n).childUsers.size(); m++) {
										account2UserMap.put(rusers.data.get(n).childUsers.get(m).id,
												rusers.data.get(n).childUsers.get(m));

										if (!TextUtils.isEmpty(rusers.data.get(n).childUsers.get(m).idcard)) {
											rusers.data.get(n).childUsers.get(m).identityCard = rusers.data.get(n).childUsers
													.get(m).idcard;
										}
									}
								}
							}

							Log.e("ContactListFragmentNEW","onResponse:account2UserMap "+account2UserMap.size());
							NimUIKit.notifyUserInfoChanged(
									getAccounts(rusers.data) == null ? new ArrayList<String>() : getAccounts(rusers.data));
						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * Loads the own account's doctors and adds them to doctorsaccounts and doctors2UserMap; the
	 * set is not cleared, so doctors removed on the server stay until removeDocFriend or clear
	 * runs.
	 */
	public void getFriendsDoctorsFromServer() {
		

		submit_friend_doctors submit = new submit_friend_doctors();
		submit.userId = NimUIKit.getAccount();
		submit.type = "0";
		// Unlike the form posts elsewhere, this sends a JSON body built from
		// submit_friend_doctors, with userId set to the own account and type "0".
		MyOkHttpUtils.postString().url(ApiService.startUrl + "/phms/acc/friends/doctors").content(new Gson().toJson(submit))
				.build().execute(new StringCallback() {
					@Override
					public void onError(Call call, Exception e, int i) {
						e.printStackTrace();
						isLoadDocFromServer = false;
					}

					@Override
					public void onResponse(String s, int i) {
						isLoadDocFromServer = false;

						try {
							Log.e("getFriendsDoctorsFromS", s);

							res_users rusers = new Gson().fromJson(s, res_users.class);

							if (rusers == null || !rusers.success.equals("0")) {
								// 医院返回数据有问题
								return;
							}

							for (int n = 0; n < rusers.data.size(); n++) {
								if (!doctorsaccounts.contains(rusers.data.get(n).id)
										&& !rusers.data.get(n).id.equals(NimUIKit.getAccount())) {
									doctorsaccounts.add(rusers.data.get(n).id);
								}
								if (!TextUtils.isEmpty(rusers.data.get(n).idcard)) {
									rusers.data.get(n).identityCard = rusers.data.get(n).idcard;
								}

								// The name is not trimmed here, so a name that starts with a space
								// produces a space first letter, which the range check below turns
								// into "#".
								String name = TextUtils.isEmpty(rusers.data.get(n).name) ? rusers.data.get(n).id
										: rusers.data.get(n).name;

								if (Character.isDigit(name.charAt(0))) {
									rusers.data.get(n).initialLetter = "#";
								} else {
									rusers.data.get(n).initialLetter = HanziToPinyin.getInstance().get(name.substring(0, 1))
											.get(0).target.substring(0, 1).toUpperCase();

									char header = rusers.data.get(n).initialLetter.toLowerCase().charAt(0);
									if (header < 'a' || header > 'z') {
										rusers.data.get(n).initialLetter = "#";
									}
								}

								if (rusers.data.get(n).id.equals(NimUIKit.getAccount())) {

									continue;
								}

								// Doctors are stored without flattening child users, unlike the
								// patient loaders.
								doctors2UserMap.put(rusers.data.get(n).id, rusers.data.get(n));

							}

							// Doctor listeners receive a snapshot of the whole doctor set.
							if (!doctorsaccounts.isEmpty()) {
								for (FriendDataChangedObserver o : doctorsObservers) {
									// 返回好友增加或修改的接口
									o.onAddedOrUpdatedFriends(new ArrayList<String>(doctorsaccounts));
								}
							}

							NimUIKit.notifyUserInfoChanged(
									getAccounts(rusers.data) == null ? new ArrayList<String>() : getAccounts(rusers.data));

						} catch (Exception e) {
							e.printStackTrace();
						}
					}

				});
	}

	/**
	 * 注册/注销系统通知观察者
	 */
	public void registerObservers(boolean register) {
		// Subscribes to or unsubscribes from SDK blacklist and user-info notifications; callers
		// must pass false later with the same instance to detach, since the observers are fields
		// of this singleton.
		NIMClient.getService(FriendServiceObserve.class).observeBlackListChangedNotify(blackListChangedNotifyObserver,
				register);

		NIMClient.getService(UserServiceObserve.class).observeUserInfoUpdate(userInfoUpdateObserver, register);
	}

	/**
	 * Registration adds the listener to both the patient and the doctor list, skipping duplicates;
	 * unregistration removes it from both, and a null listener is ignored.
	 */
	public void registerFriendDataChangedObserver(FriendDataChangedObserver friendDataChangedObserver,
			boolean register) {
		if (friendDataChangedObserver != null) {
			if (register) {
				if (!friendObservers.contains(friendDataChangedObserver)) {
					friendObservers.add(friendDataChangedObserver);
				}
				if (!doctorsObservers.contains(friendDataChangedObserver)) {
					doctorsObservers.add(friendDataChangedObserver);
				}
			} else {
				friendObservers.remove(friendDataChangedObserver);
				doctorsObservers.remove(friendDataChangedObserver);
			}
		}
	}

	/**
	 * Handles SDK friend changes: added or updated friends go into friendMap and, unless
	 * blacklisted, into friendsaccounts, and then a full reload is triggered; deleted friends
	 * leave the set and friendMap, and listeners are told.
	 */
	private Observer<FriendChangedNotify> friendChangedNotifyObserver = new Observer<FriendChangedNotify>() {
		@Override
		public void onEvent(FriendChangedNotify friendChangedNotify) {
			List<Friend> addedOrUpdatedFriends = friendChangedNotify.getAddedOrUpdatedFriends();
			List<String> accounts = new ArrayList<String>(addedOrUpdatedFriends.size());

			List<String> deletedFriends = friendChangedNotify.getDeletedFriends();

			String accounttemp = new Gson().toJson(addedOrUpdatedFriends);
			Log.e("好友新增", "account=" + accounttemp);

			accounttemp = new Gson().toJson(deletedFriends);
			Log.e("好友删除", "account=" + accounttemp);

			// 不在黑名单中的好友加入通讯录
			List<String> onewayAdds = new ArrayList<String>(addedOrUpdatedFriends.size());
			for (Friend f : addedOrUpdatedFriends) {
				String account = f.getAccount();
				friendMap.put(account, f);
				accounts.add(account);

				FriendService friendService = NIMClient.getService(FriendService.class);
				// Blacklisted accounts are recorded in friendMap but kept out of the membership
				// set.
				if (!friendService.isInBlackList(account)) {
					onewayAdds.add(account);
				}
			}
			if (!onewayAdds.isEmpty()) {
				// These local additions last only until the reload triggered below replaces the
				// set with the server list.
				friendsaccounts.addAll(onewayAdds);
				DataCacheManager.Log(onewayAdds, "on add friends", "FRIEND_CACHE");
			}

			if (!accounts.isEmpty()) {

				// Any added or updated friend, blacklisted or not, triggers a full reload from the
				// server.
				getAllFriendsFromServer(true);
			}

			if (!deletedFriends.isEmpty()) {
				friendsaccounts.removeAll(deletedFriends);
				for (String account : deletedFriends) {
					friendMap.remove(account);
				}
				DataCacheManager.Log(deletedFriends, "on delete friends", "FRIEND_CACHE");

				// Deleted friends are reported to patient listeners only; doctorsObservers are not
				// told.
				for (FriendDataChangedObserver o : friendObservers) {
					o.onDeletedFriends(deletedFriends); // 回调删除好友接口
				}
			}
		}
	};

	/**
	 * Blacklisting removes accounts from the membership set, tells listeners and deletes each
	 * account's recent one-to-one session; unblacklisting re-adds an account only when the SDK
	 * still reports it as a friend.
	 */
	private Observer<BlackListChangedNotify> blackListChangedNotifyObserver = new Observer<BlackListChangedNotify>() {
		@Override
		public void onEvent(BlackListChangedNotify blackListChangedNotify) {
			List<String> addedList = blackListChangedNotify.getAddedAccounts();

			List<String> removeList = blackListChangedNotify.getRemovedAccounts();

			if (!addedList.isEmpty()) {
				friendsaccounts.removeAll(addedList);
				DataCacheManager.Log(addedList, "on add users to black list", "FRIEND_CACHE");
				for (FriendDataChangedObserver o : friendObservers) {
					o.onAddUserToBlackList(addedList);
				}
				for (String account : addedList) {
					NIMClient.getService(MsgService.class).deleteRecentContact2(account, SessionTypeEnum.P2P);
				}
			}

			if (!removeList.isEmpty()) {
				for (String account : removeList) {
					FriendService friendService = NIMClient.getService(FriendService.class);
					// Checked per account, so an unblocked account that is no longer a friend
					// stays out of the set, although listeners still receive it in removeList.
					if (friendService.isMyFriend(account)) {
						friendsaccounts.add(account);
					}
				}
				DataCacheManager.Log(removeList, "on remove users from black list", "FRIEND_CACHE");
				for (FriendDataChangedObserver o : friendObservers) {
					o.onRemoveUserFromBlackList(removeList);
				}
			}
		}
	};

	private Observer<List<NimUserInfo>> userInfoUpdateObserver = new Observer<List<NimUserInfo>>() {
		@Override
		public void onEvent(List<NimUserInfo> accounts) {
			if (accounts == null || accounts.isEmpty()) {
				return;
			}
		}
	};

	/**
	 * Stores each user under getAccount(), which can differ from the id key the network loaders
	 * use, then logs and optionally notifies NimUIKit of exactly those accounts.
	 */
	private void addOrUpdateUsers(List<MyUserInfo> users, boolean notify) {
		if (users == null || users.isEmpty()) {
			return;
		}
		for (MyUserInfo u : users) {
			account2UserMap.put(u.getAccount(), u);
		}
		List<String> accounts = getAccounts(users);
		DataCacheManager.Log(accounts, "on userInfo changed", "USER_CACHE");
		if (notify && accounts != null && !accounts.isEmpty()) {
			NimUIKit.notifyUserInfoChanged(accounts);
		}
	}

	/**
	 * Returns cached profiles in the set's insertion order (CopyOnWriteArraySet keeps it); members
	 * without a cached profile are left out, and the helper account is included when it is both
	 * listed and cached.
	 */
	public List<MyUserInfo> getAllUsersOfMyFriend() {
		List<String> unknownAccounts = new ArrayList<String>();
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		for (String account : friendsaccounts) {
			if (hasUser(account)) {
				users.add(getUserInfo(account));
			} else {
				unknownAccounts.add(account);
			}
		}
		return users;
	}

	/**
	 * Doctors with a cached profile, excluding the helper account; results share the cached
	 * objects, so later merges show through.
	 */
	public List<MyUserInfo> getAllDocOfMyFriend() {
		List<String> unknownAccounts = new ArrayList<String>();
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		for (String account : doctorsaccounts) {
			// The assistant account is left out.
			if (hasDoc(account) && !account.equals("yjxm10001")) {
				users.add(getDocInfo(account));
			} else {
				unknownAccounts.add(account);
			}
		}
		String accounttemp = new Gson().toJson(users);
		Log.e("getAllDocOfMyFriend", "" + accounttemp);
		return users;
	}

	/**
	 * 取我的所有医生
	 */
	public List<MyUserInfo> getAllDoc() {
		// Same selection as getAllDocOfMyFriend: listed doctors with a profile in doctors2UserMap,
		// minus the helper account.
		List<String> unknownAccounts = new ArrayList<String>();
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		for (String account : doctorsaccounts) {

			if (hasDoc(account) && !account.equals("yjxm10001")) {
				users.add(getDocInfo(account));
			} else {
				unknownAccounts.add(account);
			}
		}
		String accounttemp = new Gson().toJson(users);
		Log.e("getAllDoc", "" + accounttemp);
		return users;
	}

	/**
	 * Each listed patient is followed directly by its child users, taken from the parent's
	 * childUsers list rather than from the map, with no de-duplication.
	 */
	public List<MyUserInfo> getAllPaInculdeChild() {
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		for (String account : friendsaccounts) {
			if (hasUser(account) && !account.equals("yjxm10001")) {
				users.add(getUserInfo(account));
				if(getUserInfo(account).childUsers != null){
					users.addAll(getUserInfo(account).childUsers);	
				}
			}
		}
		return users;
	}
	
	/**
	 * 取我的在用患族
	 */
	public List<MyUserInfo> getAllPaOfMyFriend() {
		// Unlike getAllPaOfMyFriendNoYJXM, this keeps the helper account when it is listed and
		// cached.
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		for (String account : friendsaccounts) {

			if (hasUser(account)) {
				users.add(getUserInfo(account));
			}
		}
		String accounttemp = new Gson().toJson(friendsaccounts);
		Log.e("getAllPaOfMyFriend", "" + accounttemp);
		return users;
	}
	/**
	 * 取我的在用患族
	 */
	public List<MyUserInfo> getAllPaOfMyFriendNoYJXM() {
		// Same as getAllPaOfMyFriend minus the helper account.
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		for (String account : friendsaccounts) {

			if (hasUser(account) && !account.equals("yjxm10001")) {
				users.add(getUserInfo(account));
			}
		}
		String accounttemp = new Gson().toJson(friendsaccounts);
		Log.e("getAllPaOfMyFriend", "" + accounttemp);
		return users;
	}

	/**
	 * 取我的所有已签约患者
	 */
	public List<MyUserInfo> getSingedPaOfMyFriend() {
		// A patient counts as signed when its cached profile has a non-empty doctorId; this and
		// getUnSingedPaOfMyFriend split the cached, non-helper members between them.
		List<String> unknownAccounts = new ArrayList<String>();
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		String accounttemp = new Gson().toJson(friendsaccounts);
		Log.e("getSingedPaOfMyFriend1", "" + accounttemp);
		for (String account : friendsaccounts) {

			if (hasUser(account) && !TextUtils.isEmpty(getUserInfo(account).doctorId) && !account.equals("yjxm10001")) {
				users.add(getUserInfo(account));
			} else {
				unknownAccounts.add(account);
			}
		}
		accounttemp = new Gson().toJson(users);
		Log.e("getSingedPaOfMyFriend", "" + accounttemp);
		return users;
	}
	/**
	 * 取我的所有未签约患者
	 */
	public List<MyUserInfo> getUnSingedPaOfMyFriend() {
		// Complement of getSingedPaOfMyFriend: cached, non-helper members whose doctorId is empty.
		List<String> unknownAccounts = new ArrayList<String>();
		List<MyUserInfo> users = new ArrayList<MyUserInfo>();
		String accounttemp = new Gson().toJson(friendsaccounts);
		Log.e("getSingedPaOfMyFriend1", "" + accounttemp);
		for (String account : friendsaccounts) {

			if (hasUser(account) && TextUtils.isEmpty(getUserInfo(account).doctorId) && !account.equals("yjxm10001")) {
				users.add(getUserInfo(account));
			} else {
				unknownAccounts.add(account);
			}
		}
		accounttemp = new Gson().toJson(users);
		Log.e("getUnSingedPaOfMyFriend", "" + accounttemp);
		return users;
	}
	/**
	 * Returns the live set, so changes made by the caller alter the cache itself.
	 */
	public Set<String> getFriendsaccounts() {
		return friendsaccounts;
	}

	/**
	 * Returns the live map; entries put here become visible to every lookup in this class.
	 */
	public Map<String, MyUserInfo> getAccount2UserMap() {
		return account2UserMap;
	}

	public Set<String> getDoctorsaccounts() {
		return doctorsaccounts;
	}

	public Map<String, MyUserInfo> getDoctors2UserMap() {
		return doctors2UserMap;
	}

	/**
	 * True only for a non-empty account that is in the patient membership set.
	 */
	public boolean hasFriend(String account) {
		return !TextUtils.isEmpty(account) && friendsaccounts != null ? friendsaccounts.contains(account) : false;
	}
	public boolean hasDocFriend(String account) {
		return !TextUtils.isEmpty(account) && doctorsaccounts != null? doctorsaccounts.contains(account) : false;
	}

	/**
	 * Returns null for an empty account or an uncached id; the profile may exist while the account
	 * is not in friendsaccounts, for example for child users.
	 */
	public MyUserInfo getUserInfo(String account) {
		MyUserInfo user = null;
		if (!TextUtils.isEmpty(account) && account2UserMap != null) {
			Log.e("USER_CACHE", "getUserInfo: " + account2UserMap.size());
			user = account2UserMap.get(account);
		} else {
			Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", account2UserMap=" + account2UserMap);
		}
		return user;
	}
	/**
	 * Reads only doctors2UserMap; returns null for an empty or uncached account.
	 */
	public MyUserInfo getDocInfo(String account) {
		MyUserInfo user = null;
		if (!TextUtils.isEmpty(account) && doctors2UserMap != null) {

			user = doctors2UserMap.get(account);
		} else {
			Log.e("USER_CACHE", "getUserInfo null, account=" + account + ", doctors2UserMap=" + doctors2UserMap);
		}
		return user;
	}

	/**
	 * Checks profile presence, not membership, so child users and the own account also count.
	 */
	public boolean hasUser(String account) {


		boolean ishas = false;
		if (!TextUtils.isEmpty(account) && account2UserMap != null) {
			ishas = account2UserMap.containsKey(account);
		} else {
			LogUtil.e("USER_CACHE", "hasUser null, account=" + account + ", account2UserMap=" + account2UserMap);
		}
		return ishas;
	}
	
	public boolean hasDoc(String account) {


		boolean ishas = false;
		if (!TextUtils.isEmpty(account) && doctors2UserMap != null) {
			ishas = doctors2UserMap.containsKey(account);
		} else {
			LogUtil.e("USER_CACHE", "hasUser null, account=" + account + ", doctors2UserMap=" + doctors2UserMap);
		}
		return ishas;
	}

	/**
	 * getAlias already returns the cached name, so the fallback only runs when that name is empty
	 * or no profile exists, and then yields the account id. Example: "u1" cached with an empty
	 * name passes both lookups and ends as "u1".
	 */
	public String getUserDisplayName(String account) {
		String name = getAlias(account);

		if (TextUtils.isEmpty(name)) {

			if (hasDoc(account)){
				name = getDocName(account);
			}else{
				name = getUserName(account);
			}
		}

		return name;
	}

	/**
	 * The doctor map wins: an account present in doctors2UserMap uses its doctor profile even if a
	 * patient profile exists too.
	 */
	public String getAlias(String account) {
		// 被备注名
		if(!hasDoc(account)){
			if(getUserInfo(account) != null){
				return getUserInfo(account).name;
			}
		}else{
			if(getDocInfo(account) != null){
				return getDocInfo(account).name;
			}
		}
		return null;
	}

	public String getUserName(String account) {
		MyUserInfo user = getUserInfo(account);
		return (user != null && !TextUtils.isEmpty(user.getName())) ? user.getName() : account;
	}
	public String getDocName(String account) {
		MyUserInfo user = getDocInfo(account);
		return (user != null && !TextUtils.isEmpty(user.getName())) ? user.getName() : account;
	}
	
	/**
	 * Own account shows as "我"; everyone else goes through getUserDisplayName.
	 */
	public String getUserDisplayNameEx(String account) {
		if (account.equals(NimUIKit.getAccount())) {
			return "我";
		}
		
		return getUserDisplayName(account);
	}

	/**
	 * Same as getUserDisplayNameEx but uses "你" for the own account.
	 */
	public String getUserDisplayNameYou(String account) {
		if (account.equals(NimUIKit.getAccount())) {
			return "你";
		}
		return getUserDisplayName(account);
	}

	
	

	/**
	 * Clears membership and profile data only; observers, pending requests, dismap and the static
	 * myinfo are kept.
	 */
	private void clearUserCache() {
		friendsaccounts.clear();
		account2UserMap.clear();
		friendMap.clear();
		doctorsaccounts.clear();
		doctors2UserMap.clear();
	}

	/**
	 * True when a doctor profile with a non-empty id is cached; a doctor never loaded counts as
	 * false.
	 */
	public boolean isUserDoc(String userid) {
		MyUserInfo info = getDocInfo(userid);

		if (info != null && !TextUtils.isEmpty(info.id)) {
			return true;
		}
		return false;
	}

	/**
	 * Only the value "1" shows the doctor label; any other value, null or empty, hides the view.
	 */
	public static void setUserDoctorTemp(String doc, TextView tvdoc) {
		if (tvdoc == null) {
			return;
		}
		if (!TextUtils.isEmpty(doc)) {
			if (doc.equals("1")) {
				tvdoc.setVisibility(View.VISIBLE);
				tvdoc.setText("医生");
			} else {
				tvdoc.setVisibility(View.GONE);
			}
		} else {
			tvdoc.setVisibility(View.GONE);
		}
	}

	/**
	 * Like the other setUser* helpers: a null view returns at once, only account2UserMap is read,
	 * and a missing profile or empty field shows "未设置".
	 */
	public void setUserIdCard(String account, TextView tvidcard) {
		if (tvidcard == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.idcard)) {
			tvidcard.setText(myinfo.idcard);
		} else {
			tvidcard.setText("未设置");
		}

	}

	public void setUserDetailass(String account, TextView tvaddress) {
		if (tvaddress == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.addressDetail)) {
			tvaddress.setText(myinfo.addressDetail);
		} else {
			tvaddress.setText("未设置");
		}
	}

	public void setUserWeight(String account, TextView tvweight) {
		if (tvweight == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		// A weight of "0" counts as not set; otherwise a unit is appended, so "65" shows "65KG".
		if (myinfo != null && !TextUtils.isEmpty(myinfo.weight) && !myinfo.weight.equals("0")) {
			tvweight.setText(myinfo.weight + "KG");
		} else {
			tvweight.setText("未设置");
		}
	}

	public void setUserWaist(String account, TextView tvwaist) {
		if (tvwaist == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		// Waistline "0" also counts as not set; "80" shows "80CM".
		if (myinfo != null && !TextUtils.isEmpty(myinfo.waistline) && !myinfo.waistline.equals("0")) {
			tvwaist.setText(myinfo.waistline + "CM");
		} else {
			tvwaist.setText("未设置");
		}
	}

	public void setUserPhysiologicalStatus(String account, TextView PhysiologicalStatus) {
		if (PhysiologicalStatus == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.physiological)) {
			PhysiologicalStatus.setText(myinfo.physiological);
		} else {
			PhysiologicalStatus.setText("未设置");
		}
	}

	public void setUserRealName(String account, TextView Realname) {
		if (Realname == null) {
			return;
		}
		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.realname)) {
			Realname.setText(myinfo.realname);
		} else {
			Realname.setText("未设置");
		}
	}

	/**
	 * Defaults to "" only when no profile is cached; a cached profile without followReason returns
	 * null.
	 */
	public String getUserImportReason(String account) {
		String result = "";

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null)
			result = myinfo.followReason;
		return result;
	}

	/**
	 * Returns the cached profile's own list, or null when nothing is cached.
	 */
	public List<MyUserInfo.FocusFollowBean> getUserFocusFollow(String account) {
		List<MyUserInfo.FocusFollowBean> focusFollow;

		focusFollow = null;
		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null)
			focusFollow = myinfo.focusFollow;
		return focusFollow;
	}

	public void setUserPhone(String account, TextView tvphone) {
		if (tvphone == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.phone)) {
			tvphone.setText(myinfo.phone);
		} else {
			tvphone.setText("未设置");
		}
	}

	/**
	 * Must run before setUserDis or setUserDisTemp, or every lookup returns null.
	 */
	public static void buildsick() {
		dismap.put("1", "慢阻肺");
		dismap.put("2", "哮喘");
		dismap.put("3", "高血压");
		dismap.put("4", "睡眠呼吸暂停");
		dismap.put("5", "糖尿病");
		dismap.put("6", "冠心病");
		dismap.put("0", "其他");
	}

	/**
	 * Maps a comma-separated code list to labels joined with "、"; for example "1,3" gives
	 * "慢阻肺、高血压".
	 */
	@Deprecated
	public static void setUserDisTemp(String dis, TextView tvsick) {
		if (tvsick != null) {
			String sdi = "";
			String[] sposs = dis.split(",");

			for (int n = 0; n < sposs.length; n++) {
				if (n == sposs.length - 1) {
					sdi += dismap.get(sposs[n]);
				} else {
					sdi += dismap.get(sposs[n]) + "、";
				}
			}

			tvsick.setText(sdi);
		} else {
			tvsick.setText("未设置");
		}
	}

	/**
	 * Same decoding as setUserDisTemp, but reads the code list from the cached profile's disease
	 * field and shows "未设置" when it is empty.
	 */
	public void setUserDis(String userid, TextView tvsick) {
		if (tvsick != null) {
			MyUserInfo myinfo = getUserInfo(userid);
			if (myinfo != null && !TextUtils.isEmpty(myinfo.disease)) {
				String sdi = "";
				String[] sposs = myinfo.disease.split(",");

				for (int n = 0; n < sposs.length; n++) {
					if (n == sposs.length - 1) {
						sdi += dismap.get(sposs[n]);
					} else {
						sdi += dismap.get(sposs[n]) + "、";
					}
				}

				tvsick.setText(sdi);
			} else {
				tvsick.setText("未设置");
			}
		}
	}

	/**
	 * An empty province means not set; otherwise all five names are joined with de, keeping the
	 * separator for empty parts. Example: de "-", province "P", city "C", rest empty gives
	 * "P-C---".
	 */
	@SuppressLint("SetTextI18n")
	public void setUserAddress(String userid, TextView tvaddress, String de) {
		if (tvaddress == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(userid);
		if (myinfo != null) {

			if (TextUtils.isEmpty(myinfo.province)) {
				tvaddress.setText("未设置");
			} else {
				String sadd = "";

				sadd += (TextUtils.isEmpty(myinfo.provinceName) ? "" : myinfo.provinceName) + de;
				sadd += (TextUtils.isEmpty(myinfo.cityName) ? "" : myinfo.cityName) + de;
				sadd += (TextUtils.isEmpty(myinfo.countyName) ? "" : myinfo.countyName) + de;
				sadd += (TextUtils.isEmpty(myinfo.townName) ? "" : myinfo.townName) + de;
				sadd += (TextUtils.isEmpty(myinfo.villageName) ? "" : myinfo.villageName);

				tvaddress.setText(sadd);
			}
		} else {
			tvaddress.setText("未设置");
		}
	}

	/**
	 * Loads the given avatar path directly: empty means the default drawable, a value containing
	 * "http" is used as is, and anything else is prefixed with ApiService.fileurl.
	 */
	public void setUserAvatarTemp(Context context, String un, ImageView imageView) {
		if (TextUtils.isEmpty(un)) {

			GlideApp.with(context).load(R.drawable.nim_avatar_default).placeholder(R.drawable.nim_avatar_default)
					.into(imageView);
		} else {
			
			if (un.contains("http")) {
			
				GlideApp.with(context).load(un).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(imageView);

			} else {
			
				GlideApp.with(context).load(ApiService.fileurl + un).placeholder(R.drawable.nim_avatar_default)
						.dontAnimate().into(imageView);
			}
		}
	}

	/**
	 * Resolves the avatar from the cached patient profile using the same http-or-prefix rule as
	 * setUserAvatarTemp, catching load exceptions; with no profile or no avatar, the account
	 * string "健康助手" gets its own drawable and others get the default.
	 */
	public void setUserAvatar(Context context, String account, ImageView imageView) {
		if (imageView == null) {
			return;
		}

		if (TextUtils.isEmpty(account)) {
			try {
				Glide.with(context).load(R.drawable.nim_avatar_default).into(imageView);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;

		}

		MyUserInfo myinfo = getUserInfo(account);

		if (myinfo != null && myinfo.getAvatar() != null) {
			Log.e("MyUserInfoCache", "username=" + account + " and avatar=" + myinfo.getAvatar());
			if (myinfo.getAvatar().contains("http")) {
				try {
					GlideApp.with(context).load(myinfo.getAvatar()).placeholder(R.drawable.nim_avatar_default).dontAnimate()
							.into(imageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					GlideApp.with(context).load(ApiService.fileurl + myinfo.getAvatar())
							.placeholder(R.drawable.nim_avatar_default).dontAnimate().into(imageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			if (account.equals("健康助手")) {
				imageView.setImageResource(R.drawable.xiaomi);
			} else {
				Glide.with(context).load(R.drawable.nim_avatar_default).into(imageView);
			}
		}
	}

	/**
	 * Returns the cached name plus the suffix tv, or def when no name is cached.
	 */
	public String setUserNickTitle(String account, String tv, String def) {
		String title = "";
		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.name)) {
			title = myinfo.name + tv;
		} else {
			title = def;
		}
		return title;
	}

	/**
	 * Uses "数据测量" as the fallback title.
	 */
	public String setUserNickTitle(String account, String tv) {

		return setUserNickTitle(account, tv, "数据测量");
	}

	/**
	 * Prefers the doctor profile when the account is in doctors2UserMap, then falls back to the
	 * patient profile, and shows the raw account when neither has a name.
	 */
	public void setUserNick(String account, TextView tvname) {

		Log.e("setUserNick1", "setUserNick: " + account);
		if (tvname == null) {
			return;
		}
		MyUserInfo myinfo = null;
		if(hasDoc(account)){
			myinfo = getDocInfo(account);
		}else{
			myinfo = getUserInfo(account);
		}

		String accounttemp = new Gson().toJson(myinfo);
		Log.e("setUserNick", "myinfo=-" + accounttemp);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.name)) {
			tvname.setText(myinfo.name);
		} else {
			tvname.setText(account);
		}
	}

	public void setUserHigh(String account, TextView tvhigh) {
		if (tvhigh == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		// Height "0" counts as not set here, unlike setDocHigh.
		if (myinfo != null && !TextUtils.isEmpty(myinfo.height) && !myinfo.height.equals("0")) {
			tvhigh.setText(myinfo.height + "CM");
		} else {
			tvhigh.setText("未设置");
		}
	}

	public void setUserShanchang(String account, TextView tv) {
		if (tv == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.skill)) {
			tv.setText(myinfo.skill);
		} else {
			tv.setText("未设置");
		}
	}

	public void setUserIntro(String account, TextView tv) {
		if (tv == null) {
			return;
		}
		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.intro)) {
			tv.setText(myinfo.intro);
		} else {
			tv.setText("未设置");
		}

	}

	public void setUserBirth(String account, TextView tv) {
		if (tv == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.birthday)) {
			tv.setText(myinfo.birthday);
		} else {
			tv.setText("未设置");
		}
	}

	/**
	 * Static variant driven by the passed value: "1" shows "女", any other non-empty value shows
	 * "男", and empty clears the text; the account argument is not read.
	 */
	public static void setUserTempSex(String account, TextView tvsex, String s) {
		if (tvsex != null) {
			if (!TextUtils.isEmpty(s)) {
				tvsex.setText((s.equals("1")) ? "女" : "男");
			} else {
				tvsex.setText("");
			}
		}
	}

	/**
	 * Same sex mapping as setUserTempSex, but reads the cached profile and shows "未设置" when it is
	 * missing.
	 */
	public void setUserSex(String account, TextView tvsex) {
		if (tvsex != null) {
			MyUserInfo myinfo = getUserInfo(account);
			if (myinfo != null && !TextUtils.isEmpty(myinfo.sex)) {
				tvsex.setText((myinfo.sex.equals("1")) ? "女" : "男");
			} else {
				tvsex.setText("未设置");
			}
		}
	}

	/**
	 * 显示认证状态并返回状态码
	 */
	public int setUserAuth(String account, TextView authstatus, boolean isme) {

		// Returns 0 without any lookup when the view is null; otherwise status "1", "2" and "3"
		// return 1, 2 and 3, and "0", unknown values or a missing profile return 0.
		int auth = 0;
		Log.e("setUserAuth", "1");

		if (authstatus != null) {
			Log.e("setUserAuth", "2");
			MyUserInfo myinfo = getUserInfo(account);
			if (myinfo == null) {
				authstatus.setText("未认证");
			} else {
				Log.e("setUserAuth", "3 user.getDoctor()=" + myinfo.status);
				// A null status matches none of the codes.
				if ("1".equals(myinfo.status)) {
					// Only the own profile (isme) sees the in-review and rejected texts; for
					// others, statuses 1 and 3 both read as not certified.
					authstatus.setText(isme ? "审核中" : "未认证");
					auth = 1;
				} else if ("2".equals(myinfo.status)) {
					authstatus.setText("已认证");
					auth = 2;
				} else if ("3".equals(myinfo.status)) {
					authstatus.setText(isme ? "审核失败" : "未认证");
					auth = 3;

				} else if ("0".equals(myinfo.status)) {
					authstatus.setText("未认证");
					auth = 0;
				}
			}
		}

		return auth;
	}

	/**
	 * A non-empty org shows the "名医" label and the optional layout; otherwise both are hidden.
	 */
	public void setUserDoctor(String account, TextView doctor, LinearLayout ld) {
		if (doctor == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);
		if (myinfo != null) {

			if (!TextUtils.isEmpty(myinfo.org)) {
				doctor.setVisibility(View.VISIBLE);
				doctor.setText("名医");
				if (ld != null) {
					ld.setVisibility(View.VISIBLE);
				}
			} else {
				doctor.setVisibility(View.GONE);
				if (ld != null) {
					ld.setVisibility(View.GONE);
				}
			}
		} else {
			doctor.setVisibility(View.GONE);
			if (ld != null) {
				ld.setVisibility(View.GONE);
			}
		}
	}

	public void setUserDoctorDes(String account, TextView desview) {
		if (desview == null) {
			return;
		}

		MyUserInfo myinfo = getUserInfo(account);

		// Only isDoctor "1" shows the view; department, title and hospital are each followed by
		// two spaces, so the text ends with trailing spaces.
		if (myinfo != null && !TextUtils.isEmpty(myinfo.isDoctor)) {
			if (myinfo.isDoctor.equals("1")) {
				desview.setVisibility(View.VISIBLE);

				String des = "";
				des += (TextUtils.isEmpty(myinfo.userDept) ? "" : myinfo.userDept + "  ");
				des += (TextUtils.isEmpty(myinfo.userProfessionalTitle) ? "" : myinfo.userProfessionalTitle + "  ");
				des += (TextUtils.isEmpty(myinfo.userHospitall) ? "" : myinfo.userHospitall + "  ");
				desview.setText(des);
			} else {
				desview.setVisibility(View.GONE);
			}
		} else {
			desview.setVisibility(View.GONE);
		}
	}

	/**
	 * Returns null rather than an empty list for empty input, which is why its callers substitute
	 * an empty list.
	 */
	private List<String> getAccounts(List<MyUserInfo> users) {
		if (users == null || users.isEmpty()) {
			return null;
		}
		List<String> accounts = new ArrayList<String>(users.size());
		for (MyUserInfo u : users) {
			accounts.add(u.getAccount());
		}
		return accounts;
	}

	/**
	 * 更新userinfo
	 */
	public void updateInfo(String token, String nickname, String avator, String sex, String filename, String high,
			String servertype, StringCallback callback, String docSkilled, String docIntroduce,
			String usernmaeeasemob) {

		// The filename argument is sent as birthday and high as height, weight is always sent
		// empty and clientType is fixed; the cache is not updated here, so the caller must refresh
		// it from its own callback.
		OkHttpUtils.getInstance();
		OkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/doctor/update").addParams("token", token)
				.addParams("userEmchartID", usernmaeeasemob)
				.addParams("url", avator)
				.addParams("nickname", nickname)
				.addParams("sex", sex)
				.addParams("birthday", filename)
				.addParams("height", high)
				.addParams("weight", "")
				.addParams("visitinfo", servertype)
				.addParams("docSkilled", docSkilled)
				.addParams("docIntroduce", docIntroduce)
				.addParams("clientType", "YJJK_DOC")
				.build()
				.execute(callback);
	}

	/**
	 * Multipart upload with hid as the file name and type "0"; the raw response goes to the
	 * caller's callback.
	 */
	public void uploadUserAvatar(File file, String hid, String key, StringCallback callback) {
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/common/upload")
				.addFile("file", hid, file)
				.addParams("type", "0").build().execute(callback);
		
	}
	
	/**
	 * Same upload as uploadUserAvatar but with type "4".
	 */
	public void uploadUserAvatar2(File file, String hid, String key, StringCallback callback) {
		MyOkHttpUtils.post().url(ApiService.startUrl + "/phms/acc/common/upload")
		.addFile("file", hid, file)
		.addParams("type", "4").build().execute(callback);	
	}

	/****************************************分割线（医生）**************************************************/
	@SuppressLint("SetTextI18n")
	public void setDocAddress(String userid, TextView tvaddress, String de) {
		// Unlike setUserAddress, the doctor address joins the raw province, city, county, town and
		// village fields, not the *Name fields.
		if (tvaddress == null) {
			return;
		}

		MyUserInfo myinfo = getDocInfo(userid);
		if (myinfo != null) {

			if (TextUtils.isEmpty(myinfo.province)) {
				tvaddress.setText("未设置");
			} else {
				String sadd = "";

				sadd += (TextUtils.isEmpty(myinfo.province) ? "" : myinfo.province) + de;
				sadd += (TextUtils.isEmpty(myinfo.city) ? "" : myinfo.city) + de;
				sadd += (TextUtils.isEmpty(myinfo.county) ? "" : myinfo.county) + de;
				sadd += (TextUtils.isEmpty(myinfo.town) ? "" : myinfo.town) + de;
				sadd += (TextUtils.isEmpty(myinfo.village) ? "" : myinfo.village);

				tvaddress.setText(sadd);
			}
		} else {
			tvaddress.setText("未设置");
		}
	}

	/**
	 * Same loading rule as setUserAvatarTemp: default on empty, direct for http, fileurl prefix
	 * otherwise.
	 */
	public void setDocAvatarTemp(Context context, String un, ImageView imageView) {
		if (TextUtils.isEmpty(un)) {

			GlideApp.with(context).load(R.drawable.nim_avatar_default).placeholder(R.drawable.nim_avatar_default)
					.into(imageView);
		} else {
			
			if (un.contains("http")) {
			
				GlideApp.with(context).load(un).placeholder(R.drawable.nim_avatar_default).dontAnimate().into(imageView);

			} else {
			
				GlideApp.with(context).load(ApiService.fileurl + un).placeholder(R.drawable.nim_avatar_default)
						.dontAnimate().into(imageView);
			}
		}
	}

	/**
	 * Doctor counterpart of setUserAvatar, reading doctors2UserMap with the same fallbacks.
	 */
	public void setDocAvatar(Context context, String account, ImageView imageView) {
		if (imageView == null) {
			return;
		}

		if (TextUtils.isEmpty(account)) {
			try {
				Glide.with(context).load(R.drawable.nim_avatar_default).into(imageView);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return;

		}

		MyUserInfo myinfo = getDocInfo(account);

		if (myinfo != null && myinfo.getAvatar() != null) {
			Log.e("MyUserInfoCache", "username=" + account + " and avatar=" + myinfo.getAvatar());
			if (myinfo.getAvatar().contains("http")) {
				try {
					GlideApp.with(context).load(myinfo.getAvatar()).placeholder(R.drawable.nim_avatar_default).dontAnimate()
							.into(imageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					GlideApp.with(context).load(ApiService.fileurl + myinfo.getAvatar())
							.placeholder(R.drawable.nim_avatar_default).dontAnimate().into(imageView);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else {
			if (account.equals("健康助手")) {
				imageView.setImageResource(R.drawable.xiaomi);
			} else {
				Glide.with(context).load(R.drawable.nim_avatar_default).into(imageView);
			}
		}
	}
	/**
	 * Doctor-map counterpart of setUserNickTitle.
	 */
	public String setDocNickTitle(String account, String tv, String def) {
		String title = "";
		MyUserInfo myinfo = getDocInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.name)) {
			title = myinfo.name + tv;
		} else {
			title = def;
		}
		return title;
	}

	public String setDocNickTitle(String account, String tv) {

		return setDocNickTitle(account, tv, "数据测量");
	}

	/**
	 * Reads only the doctor map; the boolean parameter is not read.
	 */
	public void setDocNick(String account, TextView tvname,boolean ishituser) {

		Log.e("setUserNick1", "setUserNick: " + account);
		if (tvname == null) {
			return;
		}
		MyUserInfo myinfo = getDocInfo(account);

		String accounttemp = new Gson().toJson(myinfo);
		Log.e("setUserNick", "myinfo=-" + accounttemp);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.name)) {
			tvname.setText(myinfo.name);
		} else {
			tvname.setText(account);
		}
	}

	public void setDocHigh(String account, TextView tvhigh) {
		if (tvhigh == null) {
			return;
		}

		MyUserInfo myinfo = getDocInfo(account);
		// No "0" check here, so a height of "0" shows "0CM".
		if (myinfo != null && !TextUtils.isEmpty(myinfo.height)) {
			tvhigh.setText(myinfo.height + "CM");
		} else {
			tvhigh.setText("未设置");
		}
	}

	public void setDocShanchang(String account, TextView tv) {
		if (tv == null) {
			return;
		}

		MyUserInfo myinfo = getDocInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.skill)) {
			tv.setText(myinfo.skill);
		} else {
			tv.setText("未设置");
		}
	}

	public void setDocIntro(String account, TextView tv) {
		if (tv == null) {
			return;
		}
		MyUserInfo myinfo = getDocInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.intro)) {
			tv.setText(myinfo.intro);
		} else {
			tv.setText("未设置");
		}

	}

	public void setDocBirth(String account, TextView tv) {
		if (tv == null) {
			return;
		}

		MyUserInfo myinfo = getDocInfo(account);
		if (myinfo != null && !TextUtils.isEmpty(myinfo.birthday)) {
			tv.setText(myinfo.birthday);
		} else {
			tv.setText("未设置");
		}
	}

	/**
	 * Same sex mapping as setUserSex, reading the doctor map.
	 */
	public void setDocSex(String account, TextView tvsex) {
		if (tvsex != null) {
			MyUserInfo myinfo = getDocInfo(account);
			if (myinfo != null && !TextUtils.isEmpty(myinfo.sex)) {
				tvsex.setText((myinfo.sex.equals("1")) ? "女" : "男");
			} else {
				tvsex.setText("未设置");
			}
		}
	}

	/**
	 * Any cached doctor profile shows the "医生" label and the optional layout, whatever its fields
	 * hold.
	 */
	public void setDocDoctor(String account, TextView doctor, LinearLayout ld) {
		if (doctor == null) {
			return;
		}

		MyUserInfo myinfo = getDocInfo(account);
		if (myinfo != null) {

			doctor.setVisibility(View.VISIBLE);
			doctor.setText("医生");
			if (ld != null) {
				ld.setVisibility(View.VISIBLE);
			}
		} else {
			doctor.setVisibility(View.GONE);
			if (ld != null) {
				ld.setVisibility(View.GONE);
			}
		}
	}

	public void setDocDoctorDes(String account, TextView desview) {
		if (desview == null) {
			return;
		}

		MyUserInfo myinfo = getDocInfo(account);

		// Every cached doctor shows the view, with department, title and org each followed by two
		// spaces; all three empty shows an empty text.
		if (myinfo != null ) {
			
				desview.setVisibility(View.VISIBLE);

				String des = "";
				des += (TextUtils.isEmpty(myinfo.dept) ? "" : myinfo.dept + "  ");
				des += (TextUtils.isEmpty(myinfo.title) ? "" : myinfo.title + "  ");
				des += (TextUtils.isEmpty(myinfo.org) ? "" : myinfo.org + "  ");
				Log.e("MyUserInfoCache", "setDocDoctorDes: "+des);
				desview.setText(des);
		
		} else {
			desview.setVisibility(View.GONE);
		}
	}
}
