/*
 * Holds the app's server base addresses, a long list of endpoint addresses built by joining those
 * bases with fixed paths, and a few response status codes. Class initialization runs in source
 * order. The base and share fields declared first get their literal values, then the static block
 * calls setServer(3) to pick an environment and rewrite the bases and share pages. Only after that
 * are the remaining endpoint fields built, from whatever BASE_URL and BASE_DETAIL_BASE_URL hold at
 * that moment. Every address field is public, static and non-final, and setServer rewrites only
 * the hosts and the six share-page fields, never the endpoint strings built later.
 */
package com.org.lewenhealthy.app;

/**
 * Has only static members and declares no constructor, so instances carry no state and every read
 * or write goes through the class itself.
 */
public class GlobalConstants {

    /**
     * Host for the H5 pages. The value it holds when the static block finishes is the prefix of
     * every page field declared after that block, and each setServer case reassigns it.
     */
    public static String BASE_DETAIL_BASE_URL = "https://h5.prod.example";

    //此处是对外接口地址
    public static String BASE_URL = "https://gw.prod.example";

        /**
         * Secure WebSocket base. No other field in this class is built from it, so setServer
         * reassigning it is the only change it sees here.
         */
        public static String WS_URL = "wss://gw.prod.example/lwyx-ai";      // 云端-正式环境Production<en_US>

       /**
        * File host, used on its own: no endpoint field here concatenates it, and each of the five
        * setServer cases reassigns it.
        */
       public static String FILE_URL = "https://file.prod.example";      // 云端-正式环境Production<en_US>

   /**
    * Standalone partner host that every setServer case reassigns. Cases 2, 4 and 5 give it the
    * same value.
    */
   public static String DYL_URL =   "https://partner.prod.example";      // 正式环境
    /**
     * Only setServer case 1 assigns this field, and it assigns the same value as this initializer,
     * so the other environments leave it exactly as initialized.
     */
    public static String VIDEO_BASE_URL = "https://video.dev.example/api";
    //这些地址就是给前端分享页面使用
    public static String SHARE_DOCTOR_URL = BASE_DETAIL_BASE_URL + "/doctor_share.html";                     // 医生资料详情链接
    public static String SHARE_HTML_URL = BASE_DETAIL_BASE_URL + "/h5share_p.html";                              //文章、视频分享地址
    public static String SHARE_COURSE_URL = BASE_DETAIL_BASE_URL + "/course_share_p.html";                       //在线课程分享
    public static String SHARE_TOPIC_URL = BASE_DETAIL_BASE_URL + "/special_share.html";                          //话题分享
    public static String SHARE_LIVE_URL = BASE_DETAIL_BASE_URL + "/live_share_p.html";                           // 直播分享
    /**
     * Each share path here is repeated in all five setServer cases. A path changed only here is
     * replaced by the old path as soon as setServer runs, including the setServer(3) call in the
     * static block.
     */
    public static String User_Notice_URL = BASE_DETAIL_BASE_URL + "/platformuser_guide.html";                     // 平台用户指南

    // 默认使用正式环境，下面的地址依赖于此处设置的服务器
    static {
        // Runs after the fields above have their literal values and before any field below is
        // initialized. Index 3 selects the branch whose values equal those literals, so the fields
        // above stay as they are, and the fields below are built from those hosts. Changing this
        // index is what switches the whole endpoint list, because only this call happens before
        // those fields are computed.
        setServer(3);
        // Writes a fixed message to standard output whenever the class is initialized, which the
        // JVM does once per class loader.
        System.out.println("\u6267\u884c\u4e86s\u903b\u8f91\u554a");
    }

    /**
     * Built once during class initialization from BASE_DETAIL_BASE_URL as the static block left
     * it; a later setServer call rebuilds neither this nor any field after it. With setServer(3)
     * the value is the case-3 H5 host followed by /article_info_p.html?postId=, so a complete page
     * address is this string with the post id appended.
     */
    public static String DETAIL_URL = BASE_DETAIL_BASE_URL + "/article_info_p.html?postId=";                // 文章详情
    /**
     * Ends with a bare '?', so the whole query string, parameter names included, goes after it;
     * MY_FANS, OTHER_FOLLOW and OTHER_FANS use the same form.
     */
    public static String MY_FOLLOW = BASE_DETAIL_BASE_URL + "/patient_follow.html?";                      // 我的好友
    public static String VIDEO_DETAIL_URL = BASE_DETAIL_BASE_URL + "/video_info_p.html?videoId=";             // 视频播放地址
    public static String TIKTOK_COMMENT_LIST_URL = BASE_DETAIL_BASE_URL + "/comment.html?postId="; // 视频评论地址
    public static String BBS_DETAIL_URL = BASE_DETAIL_BASE_URL + "/community_details.html?postId=";             // 帖子详情
    public static String LIVE_RECENT_DETAIL_URL = BASE_DETAIL_BASE_URL + "/zhibo_share.html?videoId=";         // 直播回看详情
    public static String MY_FANS = BASE_DETAIL_BASE_URL + "/my_fans.html?";                             // 我的粉丝
    public static String OTHER_FOLLOW = BASE_DETAIL_BASE_URL + "/other_follow.html?";                         // 他人关注
    public static String OTHER_FANS = BASE_DETAIL_BASE_URL + "/other_fans.html?";                           // 他人粉丝
    /**
     * Ends with the token parameter name and '=', so the text appended after it is taken as the
     * token value.
     */
    public static String TOPIC_LIST = BASE_DETAIL_BASE_URL + "/theme_square.html?token=";                      // 话题专区
    /**
     * SERVICE and PRIVACY end in a page name with no query separator and are complete addresses as
     * they stand.
     */
    public static String SERVICE = BASE_DETAIL_BASE_URL + "/service_p.html";                            // 用户服务协议
    public static String PRIVACY = BASE_DETAIL_BASE_URL + "/privacy_p.html";                            // 隐私政策
    /**
     * From here on, most fields join BASE_URL, as set by the static block, with a service path
     * under a /lwyx- prefix. A few fields below use /api-user, /api-post or other prefixes on the
     * same host instead.
     */
    public static String Gray =   BASE_URL + "/lwyx-system/app/doctor/appVersion/isGray";                           //灰色 模式
    /**
     * A trailing slash leaves room for one more path segment, an identifier, to be appended; every
     * field below that ends in '/' has this form.
     */
    public static String FOLLOW_2 = BASE_URL + "/lwyx-user/app/patient/post/follow/";                          //用户关注
    public static String FOLLOW_CANCEL_2 = BASE_URL + "/lwyx-user/app/patient/post/unfollow/";                 //取消用户关注
    /**
     * Joins BASE_URL directly with /attetion/ rather than a /lwyx- service prefix, and ends with
     * '/' for an appended segment.
     */
    public static String FOLLOW_STATUS_URL = BASE_URL + "/attetion/getAttentionStatus/";               // 获取关注状态
    public static String FAMILY_LIST = BASE_URL + "/lwyx-user/app/patient/userFamilyGroup/page";    // 就诊人列表
    /**
     * Removal takes the record identifier as a path segment, while the page, add and update paths
     * on either side end without one.
     */
    public static String FAMILY_DELETE = BASE_URL + "/lwyx-user/app/patient/userFamilyGroup/remove/"; // 删除就诊人
    public static String FAMILY_ADD = BASE_URL + "/lwyx-user/app/patient/userFamilyGroup/add";        // 添加就诊人
    public static String FAMILY_EDIT = BASE_URL + "/lwyx-user/app/patient/userFamilyGroup/update";    // 修改就诊人
    public static String GET_MY_DOCTOR_LIST = BASE_URL + "/lwyx-user/app/patient/mine/getMyDoctorList";           //查询我的医生列表
    public static String GET_DOCTOR_INFO_SCAN = BASE_URL + "/lwyx-user/app/doctor/mine/v2/qrCodeInfo";   //获取扫描二维码返回医生信息
    public static String BIND_DOCTOR = BASE_URL + "/lwyx-user/app/patient/patientApply/applyJoin";                    //绑定医生
    public static String VERSION_UPDATE = BASE_URL + "/lwyx-system/app/patient/appVersion/upgradeApp";          //版本更新
    /**
     * The live-room paths from here to LIVE_STATUS all sit under /lwyx-live/app/liveRoom/. Those
     * ending in '/' expect the room identifier appended, while allData, historyPage and
     * removeBatch are complete as written.
     */
    public static String LIVE_DETAIL = BASE_URL + "/lwyx-live/app/liveRoom/history/";   //房间详情
    public static String LIVE_OTHER_INFO = BASE_URL + "/lwyx-live/app/liveRoom/historyPage";                       //查询往期直播历史
    public static String LIVE_JOIN = BASE_URL + "/lwyx-live/app/liveRoom/into/";                    //进入直播间
    public static String LIVE_PRAISE_NUM = BASE_URL + "/lwyx-live/app/liveRoom/praiseWatchNumber/";             //直播间点赞、实时观看人数
    public static String LIVE_DETAIL_ALL = BASE_URL + "/lwyx-live/app/liveRoom/allData";                                  //直播全部数据
    public static String LIVE_DETAIL_FINISH = BASE_URL + "/lwyx-live/app/liveRoom/endData/";                         //下播调用
    public static String LIVE_SUBMIT_PRAISE = BASE_URL + "/lwyx-live/app/liveRoom/praise/";                               //提交点赞记录
    /**
     * Heartbeat path, which also takes a segment after the trailing slash.
     */
    public static String LIVE_HEART = BASE_URL + "/lwyx-live/app/liveRoom/beat/";                 //心跳
    public static String LIVE_LEAVEROOM = BASE_URL + "/lwyx-live/app/liveRoom/leave/";//离开房间
    public static String LIVE_DELETE = BASE_URL + "/lwyx-live/app/liveRoom/removeBatch";//批量删除直播
    public static String LIVE_STATUS = BASE_URL + "/lwyx-live/app/liveRoom/togglePrivate/";//切换房间状态
    /**
     * Holds the same string as GET_DICT further down, so both names reach the same dictionary-tree
     * endpoint.
     */
    public static String GET_HOSPITAL_RANK = BASE_URL + "/lwyx-system/web/dict/dictTree";           //获取医院等级
    public static String VIDEO_RECOMMEND_URL = BASE_URL + "/lwyx-post/app/patient/portalChannel/videoList";    // 视频推荐
    public static String VIDEO_COLLECT_URL = BASE_URL + "/lwyx-post/app/patient/portalPostUser/collect/videoList";    // 视频收藏
    public static String COLLECT_ADD = BASE_URL + "/lwyx-post/app/patient/postUserCollect/collect";   // 收藏
    public static String COLLECT_CANCEL = BASE_URL + "/lwyx-post/app/patient/postUserCollect/cancelCollect";  // 取消收藏
    /**
     * Upload path under the lwyx-resource service, like GET_SIGN two lines below.
     */
    public static String POST_FILE = BASE_URL + "/lwyx-resource/oss/endpoint/putFileAttach";    // 上传文件
    public static String OCR = BASE_URL + "/lwyx-system/endpoint/aliThird/ocr";    // orc图像识别
    public static String GET_SIGN = BASE_URL + "/lwyx-resource/tencent/endpoint/getSignature";    // 获取签名
    /**
     * USER_DETAILS further down holds exactly this string, so the two names address one endpoint.
     */
    public static String GET_HOME_LIST = BASE_URL + "/lwyx-post/app/patient/portalChannel/contentList";  // 获取主页列表
    /**
     * Detail path expecting the post identifier appended after the trailing slash.
     */
    public static String GET_DETAIL = BASE_URL + "/lwyx-post/app/patient/portalPost/";              // 获取详情
    public static String FAVOR = BASE_URL + "/lwyx-post/app/patient/postUserPraise/praise";         // 点赞
    public static String FAVOR_CANCEL = BASE_URL + "/lwyx-post/app/patient/postUserPraise/cancelPraise";         // 取消点赞
    public static String SEARCH_URL = BASE_URL + "/lwyx-post/app/patient/portalChannel/v2/searchTitleList";          // 搜索内容列表
    public static String COMMIT_BBS = BASE_URL + "/lwyx-post/app/patient/portalPostAuditHistory/publishArticle";         // 提交论坛帖子
    public static String EDIT_BBS = BASE_URL + "/lwyx-post/app/patient/portalPostAuditHistory/editRejectArticle";         // 编辑草稿箱帖子
    public static String REGISTER_URL = BASE_URL + "/lwyx-user/app/patient/register";        // 用户注册
    public static String GET_CODE = BASE_URL + "/lwyx-auth/oauth/mobile-validate";   // 获取验证码
    public static String LOGIN_URL = BASE_URL + "/lwyx-auth/oauth/token";   // 登陆
    /**
     * LOGIN_REMOVE targets the lwyx-auth service and LOGIN_OFF on the next line the lwyx-user
     * service. The two strings differ even though their comments match.
     */
    public static String LOGIN_REMOVE = BASE_URL + "/lwyx-auth/oauth/logout";   // 退出登陆
    public static String LOGIN_OFF = BASE_URL +  "/lwyx-user/app/patient/logout";   // 退出登陆
    public static String FORGOT_PASS_URL = BASE_URL + "/lwyx-user/app/patient/retrievePassword";   // 忘记密码地址
    public static String EDIT_PASS_URL = BASE_URL + "/lwyx-user/app/patient/changePassword";        // 修改密码
    public static String GET_BY_MOBILE = BASE_URL + "/lwyx-user/app/patient/getByMobile";        // 查询用户信息
    public static String VERIFY_CODE = BASE_URL + "/lwyx-auth/validate/verify";                  // 效验手机号和验证码，获取key
    /**
     * Uses the /api-user prefix rather than /lwyx-user, on the same BASE_URL host.
     */
    public static String HAS_PASSWORD = BASE_URL + "/api-user/users/valid/password";             // 用户是否已设置密码
    public static String CHANGE_MOBILE = BASE_URL + "/lwyx-user/app/patient/users/changeMobile";         // 更换手机号
    public static String CHECK_PASSWORD = BASE_URL + "/lwyx-user/app/patient/right/password";            // 验证手机号或邮箱或退出账号时的密码
    public static String BIND_MOBILE = BASE_URL + "/lwyx-user/app/patient/bindPhone";                         // （微信）绑定手机号
    public static String SOCIAL_WX_URL = BASE_URL + "/lwyx-user/app/patient/bindWeChat";        // 绑定微信平台
    /**
     * GET_COMMENT, GET_REPLY and DELETE_COMMENT end with '/' for an appended identifier, while
     * ADD_COMMENT and ADD_REPLY are complete paths.
     */
    public static String GET_COMMENT = BASE_URL + "/lwyx-post/app/patient/portalPostComment/getComment/";         // 查询评论信息
    public static String GET_REPLY = BASE_URL + "/lwyx-post/app/patient/portalPostComment/getSecondComment/";     // 查询回复信息
    public static String DELETE_COMMENT = BASE_URL + "/lwyx-post/app/patient/portalPostComment/remove/";          // 删除评论
    public static String ADD_COMMENT = BASE_URL + "/lwyx-post/app/patient/portalPostComment/addComment";      // 添加评论
    public static String ADD_REPLY = BASE_URL + "/lwyx-post/app/patient/portalPostComment/addReply";           // 添加回复
    public static String PRAISE = BASE_URL + "/lwyx-post/app/patient/portalPostCommentUserPraise/praise";      //点赞评论 or 回复
    public static String CANCEL_PRAISE = BASE_URL + "/lwyx-post/app/patient/portalPostCommentUserPraise/cancelPraise";   //取消点赞 or 下面的回复
    public static String GET_NOTICE_LIST_2 = BASE_URL + "/lwyx-notice/app/patient/notification/page"; // 查询消息列表
    /**
     * POST_NOTICE_READ and POST_CLEAR_READ take an identifier after the trailing slash.
     */
    public static String POST_NOTICE_READ = BASE_URL + "/lwyx-notice/app/patient/notification/read/"; // 阅读消息
    public static String POST_CLEAR_READ = BASE_URL + "/lwyx-notice/app/patient/notification/clear/"; // 清除消息已读红点
    /**
     * Unlike the neighbouring notification paths, this one ends in a fixed final segment, so
     * nothing is appended to it.
     */
    public static String POST_CLEAR_READ_ALL = BASE_URL + "/lwyx-notice/app/patient/notification/readAll/100"; // 一键阅读
    public static String GET_SYSTEM_NUM = BASE_URL + "/lwyx-notice/app/patient/notification/notReadCount"; // 查询未读消息数量
    /**
     * Differs from POST_CLEAR_READ_ALL only by a trailing underscore in its name. It targets
     * clearAll rather than readAll and ends with '/' for an appended segment.
     */
    public static String POST_CLEAR_READ_ALL_ = BASE_URL + "/lwyx-notice/app/patient/notification/clearAll/"; // 一键清除已读消息
    public static String GET_PATIENT_INFO = BASE_URL + "/lwyx-user/app/patient/patientApply/getPatientInfo/";   // 查询患者信息
    /**
     * Has the same role comment as GET_PATIENT_INFO above but goes to the doctor-side
     * patientManage path; both end with '/' for an appended identifier.
     */
    public static String GET_PATIENT_INFO_NEW = BASE_URL + "/lwyx-user/app/doctor/patientManage/getPatientInfoFamilyGroup/";   // 查询患者信息

    public static String GET_USER_INFO_DOCTOR = BASE_URL + "/lwyx-user/app/doctor/info/";               // 获取医生信息

    public static String UPDATE_INFO = BASE_URL + "/lwyx-user/app/patient/patientApply/updatePatientInfo"; // 修改患者信息
    public static String COLLECT_INFO = BASE_URL + "/lwyx-post/app/patient/postUserCollect/list"; // 查询收藏文章列表
    public static String GET_FOLLOW_LIST = BASE_URL + "/lwyx-user/app/patient/mine/v3/getMineFollowsList";  // 获取我的关注列表
    public static String GET_FANS_LIST = BASE_URL + "/lwyx-user/app/patient/mine/v3/getMineFansList";        // 获取我的粉丝列表
    /**
     * Path ends in getUserInfo/ and takes one more segment after the slash.
     */
    public static String IS_DOC = BASE_URL + "/lwyx-user/app/patient/mine/getUserInfo/"; // 判断是否是医生
    public static String GET_MINE_FAMILY_INFO = BASE_URL + "/lwyx-user/app/patient/userFamilyGroup/getMineFamilyGroup";  // 查询当前用户就诊人
    public static String GET_PASS_LIST = BASE_URL + "/lwyx-post/app/patient/portalPostUser/getMinePosts";   // 获取我的文章投稿记录
    public static String DELETE_URL = BASE_URL + "/lwyx-post/app/doctor/portalPost/remove/"; // 删除文章
    /**
     * HOME_ALL_TAGS and the three tag-editing fields below use the /api-user prefix, while the two
     * list fields between them use /lwyx-post.
     */
    public static String HOME_ALL_TAGS = BASE_URL + "/api-user/portal-type-user/findAllTypes"; // 获取标签频道列表
    public static String HOME_USER_TAGS = BASE_URL + "/lwyx-post/app/patient/portalChannel/list";   // 获取用户标签频道列表
    public static String HOME_USER_TAGS_HOME = BASE_URL + "/lwyx-post/app/patient/portalChannel/homeList";   //  获取首页标签频道列表

    public static String ADD_USER_TAGS = BASE_URL + "/api-user/portal-type-user/save";  // 添加用户标签频道
    public static String REMOVE_USER_TAGS = BASE_URL + "/api-user/portal-type-user/delete";  // 删除用户标签频道
    public static String UPDATE_USER_TAGS = BASE_URL + "/api-user/portal-type-user/update";  // 修改标签频道列表
    public static String FOLLOW_RECOMMEND_LIST = BASE_URL + "/api-user/UserFollow/recommend";  // 获取推荐关注列表
    public static String HIDE_ARTICLE = BASE_URL + "/lwyx-post/app/patient/portalPostUserHate/add";  // 屏蔽文章
    public static String SHARE_URL = BASE_URL + "/lwyx-post/app/patient/postUserShare/share";  // 分享
    public static String SEARCH_ALL_URL = BASE_URL + "/lwyx-post/app/patient/portalChannel/v2/searchResultAll";  // 综合搜索
    public static String SEARCH_DOCTORS = BASE_URL + "/lwyx-post/app/patient/portalChannel/v2/searchUser";  // 搜索用户
    /**
     * Identical string to GET_HOME_LIST, so both names address the same content-list endpoint.
     */
    public static String USER_DETAILS = BASE_URL + "/lwyx-post/app/patient/portalChannel/contentList";  // 获取用户详情文章列表
    public static String BBS_TAG_URL = BASE_URL + "/lwyx-post/app/patient/portalTopicTag/detail/";  // 话题详情
    /**
     * BBS_ADD_URL and BBS_DELETE_URL use the /api-post prefix, unlike the /lwyx-post paths around
     * them.
     */
    public static String BBS_ADD_URL = BASE_URL + "/api-post/portal-user-tag/save";  //添加关注
    public static String BBS_DELETE_URL = BASE_URL + "/api-post/portal-user-tag/delete";  //取消关注
    public static String CITY_LIST_URL = BASE_URL + "/lwyx-system/app/region/lazyTree";  //城市列表
    public static String PROPOSE = BASE_URL + "/lwyx-user/app/patient/userFeedbackInfo/add";  //提交反馈
    public static String REPORT = BASE_URL + "/lwyx-post/app/patient/tipOff/tipOffContent";  //文章举报
    public static String REPORT_USER = BASE_URL + "/lwyx-user/app/patient/tipOff/tipOffUser";  //人员举报
    public static String GET_APPLET_INFO = BASE_URL + "/lwyx-system/mini/config/info";               //获取小程序配置信息
    public static String GET_PRAISE_LIST = BASE_URL + "/lwyx-post/app/patient/portalPostUser/getPraiseInfo";  //查询点赞信息
    public static String MEETING_DETAIL = BASE_URL + "/lwyx-system/app/patient/meeting/";               //查询会议详情
    public static String TXIM_USERSIG = BASE_URL + "/lwyx-auth/tencent/endpoint/im/getUserSig";            //获取用户sig
    public static String GET_ORG_INFO = BASE_URL + "/lwyx-user/app/doctor/userAuth/orgInfo";            //获取云账号机构名
    public static String GET_MA_INFO = BASE_URL + "/lwyx-user/app/doctor/doctorMaAuth/maInfo";
    /**
     * Case-manager path that takes an identifier after the trailing slash.
     */
    public static String GET_CM_INFO = BASE_URL + "/lwyx-user/app/doctor/caseManager/";                  // 患者绑定办管家

    //共享课程模块
    public static String COURSE_DETAIL = BASE_URL + "/lwyx-post/app/doctor/portalCourse/";                  //获取课程详情
    public static String LIKE_COURSE_LIST = BASE_URL + "/lwyx-post/app/doctor/portalCourse/guessYouLike";                  //猜你喜欢课程列表
    /**
     * The course comment paths repeat the post comment paths with a /course segment added. Removal
     * still takes an appended identifier.
     */
    public static String DELETE_COMMENT_COURSE = BASE_URL + "/lwyx-post/app/patient/portalPostComment/course/remove/";
    public static String ADD_COMMENT_COURSE = BASE_URL + "/lwyx-post/app/patient/portalPostComment/course/addComment";
    public static String ADD_REPLY_COURSE = BASE_URL + "/lwyx-post/app/patient/portalPostComment/course/addReply";
    public static String COLLECT_ADD_COURSE = BASE_URL + "/lwyx-post/app/patient/postUserCollect/course/collect";   // 课程收藏
    public static String COLLECT_CANCEL_COURSE = BASE_URL + "/lwyx-post/app/patient/postUserCollect/course/cancelCollect";  // 课程取消收藏
    public static String COLLECT_INFO_COURSE = BASE_URL + "/lwyx-post/app/patient/postUserCollect/courseList";  // 课程收藏列表
    public static String MY_COURSE_LIST = BASE_URL + "/lwyx-post/app/patient/portalCourse/getOwnViewCourseList";  // 我的课程列表
    /**
     * SUBMIT_VIEW_COURSE and COURSE_DELETE each expect a course identifier after the trailing
     * slash.
     */
    public static String SUBMIT_VIEW_COURSE = BASE_URL + "/lwyx-post/app/patient/portalCourse/add2viewCourse/";  // 浏览课程;
    public static String COURSE_DELETE = BASE_URL + "/lwyx-post/app/patient/portalCourse/removeViewCourse/";  // 删除课程;


    // 订单模块
    public static String GET_ORDER_LIST = BASE_URL + "/lwyx-user/app/patient/payOrderRecord/page";  // 搜索订单列表
    public static String GET_ORDER_DETAIL = BASE_URL + "/lwyx-user/app/patient/payOrderRecord/";  // 订单详情
    /**
     * Cancellation goes to the lwyx-pay service, while the order list and detail on either side
     * use lwyx-user, all on the same BASE_URL host.
     */
    public static String GET_ORDER_CANCLE = BASE_URL + "/lwyx-pay/app/patient/payOrderRecord/cancel/";  // 取消订单
    /**
     * The free, Alipay and WeChat order paths sit under /mini/ rather than /app/, unlike the other
     * order paths.
     */
    public static String GET_ORDER_FREE = BASE_URL + "/lwyx-user/mini/patient/ma/pay/freePay";  // 免费订单
    public static String GET_ALI_ORDER  = BASE_URL + "/lwyx-user/mini/patient/ma/pay/ali/appPay";  // 获取阿里订单数据
    public static String GET_WX_ORDER = BASE_URL + "/lwyx-user/mini/patient/ma/pay/wx/appPay";  // 获取微信订单数据

    public static String GET_ORDER_CASE_LIST = BASE_URL + "/lwyx-user/app/patient/payOrderRecord/service/page";  // 服务订单列表
    /**
     * Same string as GET_HOSPITAL_RANK, so both fields address one endpoint.
     */
    public static String GET_DICT = BASE_URL + "/lwyx-system/web/dict/dictTree";  // 获取字典信息
    public static String GET_CONTACT = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/getContacts";  // 获取联系人
    public static String GET_CONTINUE_SERVICE = BASE_URL + "/lwyx-user/app/patient/payOrderRecord/service/canContinueService/";  // 是否可以继续预约
    public static String POST_FIRST_REPLY_TIME = BASE_URL + "/lwyx-user/app/patient/payOrderRecord/service/setFirstReplyTime/";  // 提交首次回复
    /**
     * Refund and payment-status paths both use the lwyx-pay service and end with '/' for an
     * appended identifier.
     */
    public static String POST_REFUND  = BASE_URL  + "/lwyx-pay/pay/refund/app/";  // 提交退款申请
    public static String GET_ORDER_RESULT = BASE_URL  + "/lwyx-pay/order/checkOrderPayStatus/";  // 查询订单支付状态
    public static String GET_PATIENT_CASE_LIST = BASE_URL  + "/lwyx-user/app/patient/patientCase/patientCasePage";  // 查询病历列表
    public static String GET_PATIENT_CASE_DETAIL = BASE_URL  + "/lwyx-user/app/patient/patientCase/";  // 查询病例详情
    public static String ADD_PATIENT_CASE = BASE_URL  + "/lwyx-user/app/patient/patientCase/add";  // 添加病例
    public static String UPDATE_PATIENT_CASE = BASE_URL  + "/lwyx-user/app/patient/patientCase/update";  // 编辑患者病例
    /**
     * Takes an identifier after the trailing slash, like RESPONE_ATUTH two lines below.
     */
    public static String SUBMIT_PAY_SUCCESS = BASE_URL  + "/lwyx-user/app/patient/payOrderRecord/service/paySuccess/";  // 提交支付成功
    public static String RESPONE_ATUTH = BASE_URL  + "/lwyx-user/app/patient/patientCase/patientCase/query/operate/";  // 获取授权管理列表
    public static String SEND_CASE_LIST = BASE_URL  + "/lwyx-user/app/patient/patientCase/send";  // 发送病例
    public static String USER_ACTIVE = BASE_URL + "/lwyx-system/app/patient/appVersion/active";  // 上报用户活跃
    public static String GET_USER_TYPE = BASE_URL +   "/lwyx-user/app/doctor/getUserInfo";
    public static String GET_QR_CODE = BASE_URL +  "/lwyx-user/app/doctor/mine/getQrCode";
    public static String GET_GROUP_LIST_BY_PATIENT = BASE_URL+ "/lwyx-user/app/patient/patientApply/getGroupListByPatientApp";   //患者所在群列表
    public static String UPDATE_FRIEND_RELATIONS = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/updateFriendRelations"; //是否同意
    public static String UPDATE_INVITE_JOIN = BASE_URL + "/lwyx-user/app/patient/patientApply/updateInviteJoin";   //是否同意
    /**
     * Joins BASE_URL directly with /app/, without a service prefix, and ends without a slash. That
     * sets it apart from POST_CLEAR_READ_ALL_, which goes through lwyx-notice.
     */
    public static String CLEAR_ALL = BASE_URL + "/app/patient/notification/clearAll";
    public static String ADD_FRIEND = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/add";  //绑定邀请
    public static String GET_FRIEND_APPLY_LIST = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/getFriendApplyList";
    public static String LW_SUBSEQUENT_VISIT_REMIND = BASE_URL + "/lwyx-system/app/doctor/system/lwSubsequentVisitRemind/add"; //复查提醒
    public static String REMOVE_DOCTOR = BASE_URL + "/lwyx-user/app/patient/patientApply/removeDoctor/"; //解绑医生
    public static String REMOVE_FRIEND = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/removeFriend/"; // 删除好友
    public static String ASSESSMENT_LINK = BASE_URL + "/lwyx-user/app/patient/assessment/link/"; // 初次评估
    public static String SURVEY_BY_SEND_ID = BASE_URL + "/lwyx-user/app/followup/surveyBySendId/";
    /**
     * Its path segment is answerByAnswerId rather than the surveyBySendId form used one line
     * above; the answer identifier is appended after the slash.
     */
    public static String ANSWER_BY_SEND_ID = BASE_URL + "/lwyx-user/app/followup/answerByAnswerId/";
    /**
     * Returns an address for a given answer identifier, which is appended after the trailing
     * slash.
     */
    public static String ANSWER_BY_ANSWER_ID_NEW = BASE_URL + "/lwyx-user/app/followupAnswer/urlByFollowupAnswerId/";  // 根据答卷id查询地址
    public static String GET_AREA_BY_LOCATION = BASE_URL + "/lwyx-user/app/patient/caseManager/getAreaByLocation";  // 查询城市
    public static String CASE_MANAGE_LIST = BASE_URL + "/lwyx-user/app/patient/caseManager/page";  // 办管家列表
    public static String TASK_PAGE_LIST = BASE_URL + "/lwyx-user/app/patient/caseManager/taskPageList";  // 任务列表
    public static String CANCEL_REMIND = BASE_URL + "/lwyx-user/app/patient/caseManager/cancelRemind/";  // 取消提醒
    /**
     * Survey-link path under caseFollowup, which takes an identifier as its final segment.
     */
    public static String SURVEY_URL = BASE_URL + "/lwyx-user/app/caseFollowup/surveyUrl/";  // 获取问卷链接
    public static String FOLLOW_UP_MATERIAL_LIST = BASE_URL + "/lwyx-user/app/patient/caseManager/followUpMaterialList";  // 随访资料列表
    public static String FOLLOW_UP_MATERIAL_CONTENT_LIST = BASE_URL + "/lwyx-user/app/patient/caseManager/followUpMaterialContentList";  // 随访资料内容列表
    public static String GroupQrCodes = BASE_URL + "/lwyx-user/app/doctor/lwTeams/groupQrCode";  // 获取团队二维码
    public static String CASE_FOLLOW_UP_LIST = BASE_URL + "/lwyx-user/app/patient/caseManager/caseFollowupList";  //  随访列表
    public static String POST_READ = BASE_URL + "/lwyx-user/app/patient/post/read/";  // 文章阅读
    public static String GET_SERVICE_IM = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/getServiceIm";  // 获取客服IM

    /**
     * Sits under the /mini/doctor/ route, while the neighbouring contact and record paths use
     * /app/patient/.
     */
    public static String SHARE_SPECIAL_LIST = BASE_URL + "/lwyx-user/mini/doctor/specialist/shareSpecialist";  //共享专科医生
    public static String GET_DOCTOR_CONTACT = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/getDoctorContact";  //获取医生联系人
    public static String ADD_DAILY_RECORD = BASE_URL + "/lwyx-user/app/patient/patientCase/addDailyRecord";  // 添加日常记录;
    public static String REMOVE_DAILY_RECORD = BASE_URL + "/lwyx-user/app/patient/patientCase/removeDailyRecord/";  // 删除日常记录;
    public static String CASE_MANAGER_SERVICE_INFO = BASE_URL + "/lwyx-user/app/doctor/caseManagerServicePackage/info";  // 服务包信息;
    public static String GET_MY_PKG = BASE_URL + "/lwyx-user/app/doctor/caseManagerServicePackage/myPkg";  // 我领取的卡券;
    /**
     * Ends with the code parameter name and '=', so the appended text becomes the code value in
     * the query string.
     */
    public static String RECEIVE_PKG = BASE_URL + "/lwyx-user/app/doctor/caseManagerServicePackage/patient/receive?code=";  // 患者领取服务包;
    public static String APP_DETAIL = BASE_URL + "/lwyx-user/app/patient/assessment/first/appDetail";  // 查询初始评估详情
    /**
     * The medicine reminder list, update, status and removal paths go through /mini/, while adding
     * a record uses the /app/patient/ path on the line below.
     */
    public static String LIST_BY_DATE = BASE_URL + "/lwyx-user/mini/lwUseMedicineRecord/listByDate";  // 根据日期查询用药提醒列表
    public static String ADD_USE_MEDICINE_RECORD = BASE_URL + "/lwyx-user/app/patient/patientCase/addUseMedicineRecord";  // 添加用药记录
    public static String UPDATE_USE_MEDICINE_RECORD = BASE_URL + "/lwyx-user/mini/lwUseMedicineRecord/update";  // 编辑用药
    /**
     * UPDATE_STATUS and REMOVE_RECORD both take the record identifier as a final segment after the
     * slash.
     */
    public static String UPDATE_STATUS = BASE_URL + "/lwyx-user/mini/lwUseMedicineRecord/updateStatus/";  // 更新服药状态
    public static String REMOVE_RECORD = BASE_URL + "/lwyx-user/mini/lwUseMedicineRecord/remove/";  // 删除用药提醒


    /**
     * Ends with '/' under /mini/. UPLOAD_REPORT further down has the same tail without the slash,
     * under /app/patient/.
     */
    public static String PATIENT_REPORT = BASE_URL + "/lwyx-user/mini/patientReports/";  // 体征详细填报表单;
    /**
     * Goes through the lwyx-system endpoint route rather than an /app/ or /mini/ one.
     */
    public static String BP_ADD = BASE_URL + "/lwyx-system/endpoint/bp/add";  // bp数据上报
    public static String CLICK_DOCTOR_CARD = BASE_URL + "/lwyx-user/app/doctor/lwUserFriend/clickDoctorCard/";   // 点击医生卡片
    public static String HEALTH_ASSESSMENT = BASE_URL + "/lwyx-user/app/patient/caseManager/healthAssessmentPage";   // 健康评估
    /**
     * The two MDT fields go to the lwyx-consultation service under /mini/patient/.
     */
    public static String shareMDTExpert = BASE_URL + "/lwyx-consultation/mini/patient/contInfo/shareMDTExpert"; // MDT综合会诊-共享专科医生
    public static String hasSpecRelation = BASE_URL + "/lwyx-consultation/mini/patient/contInfo/hasSpecRelation"; // MDT综合会诊-是否存在会诊关系
    public static String PATIENT_GROUP_MESSAGE = BASE_URL + "/lwyx-user/app/patient/lwTeams/team/group/";   // 获取患者群详细信息
    public static String PATIENT_GROUP_MESSAGE_TEAM = BASE_URL + "/lwyx-user/app/patient/lwUserFriend/getTeamGroupList";   // 获取病例群详细信息
    public static String DOCTOR_MESSAGE = BASE_URL + "/lwyx-user/app/patient/customerInfo";   // 客户信息
    public static String DOCTOR_MESSAGES = BASE_URL + "/lwyx-user/app/patient/caseManager/uploadCheckReport";   // 随访提醒上传检查报告
    public static String SELECT_MESSAGES = BASE_URL + "/lwyx-user/app/patient/caseManager/followup/check/report";
    public static String SELECT_ORDER = BASE_URL + "/lwyx-user/app/patient/user/lwServicePackageOrderHistory/buy/";
    public static String Add_Image = BASE_URL + "/lwyx-user/app/doctor/user/lwServicePackage/sendCasePicture";
    public static String eligible = BASE_URL + "/lwyx-user/app/patient/caseProject/material/eligible";
    public static String Material = BASE_URL + "/lwyx-user/app/patient/caseProject/material";
    public static String UPLOAD_REPORT = BASE_URL + "/lwyx-user/app/patient/patientReports";
    public static String UPLOAD_REPORTS = BASE_URL + "/lwyx-user/app/patient/patientReports/adverseEffect";
    /**
     * Joins BASE_URL with a /lwyx-ai path. WS_URL also ends in /lwyx-ai but is a separate field
     * that setServer sets on its own.
     */
    public static String IsActive = BASE_URL + "/lwyx-ai/web/im/isActive";//查询在线
    public static String exist = BASE_URL + "/lwyx-user/app/caseFollowup/exist/";//查询随访是否存在
    /**
     * The only path here under the lwyx-personal service.
     */
    public static String getPostList = BASE_URL + "/lwyx-personal/app/doctor/lwBroadcastHistory/getPostList";//获取消息列表（分页）
    /**
     * 成功
     */
    public static final int SUCCESS_CODE = 200;
    /**
     * token校验失败
     */
    public static final int ERROR_CODE_TOKEN_LOST = 1006;

    /**
     * token校验失败
     */
    public static final int ERROR_CODE_TOKEN_LOST_2 = 401;

    /**
     * Final, unlike the address fields, so it is a compile-time constant copied into any code that
     * reads it. Its value is 1009, not 417.
     */
    public static final int ERROR_CODE_417 = 1009;


    /**
     * Picks an environment by index. Each case assigns the host fields and then rebuilds the six
     * share-page fields from the new BASE_DETAIL_BASE_URL. An index outside 1 to 5, such as 0 or
     * 6, matches no case and changes nothing. For example, setServer(2) sets the UAT H5 host, and
     * SHARE_HTML_URL becomes that host followed by /h5share_p.html. The endpoint strings declared
     * after the static block are never touched here.
     */
    public static void setServer(int index) {
        switch (index) {
            // Local environment and the only branch that assigns VIDEO_BASE_URL. It gives that
            // field the same value as its initializer, so VIDEO_BASE_URL ends up identical in
            // every environment.
            case 1:
                //本地环境
                BASE_URL = "https://local.example";
                BASE_DETAIL_BASE_URL = "http://local.example:9901";
                WS_URL = "ws://local.example:9999/lwyx-ai";
                FILE_URL = "https://file.dev.example";
                DYL_URL = "http://192.168.66.119:8090";
                VIDEO_BASE_URL = "https://video.dev.example/api";
                // The share fields must come after the BASE_DETAIL_BASE_URL assignment in every
                // case, because each concatenation reads the host at that moment. Placed above it,
                // they would be built from the previously selected environment's host.
                SHARE_DOCTOR_URL = BASE_DETAIL_BASE_URL + "/doctor_share.html";                     // 医生资料详情链接
                SHARE_HTML_URL = BASE_DETAIL_BASE_URL + "/h5share_p.html";                              //文章、视频分享地址
                SHARE_COURSE_URL = BASE_DETAIL_BASE_URL + "/course_share_p.html";                       //在线课程分享
                SHARE_TOPIC_URL = BASE_DETAIL_BASE_URL + "/special_share.html";                          //话题分享
                SHARE_LIVE_URL = BASE_DETAIL_BASE_URL + "/live_share_p.html";                           // 直播分享
                User_Notice_URL = BASE_DETAIL_BASE_URL + "/platformuser_guide.html";                     // 平台用户指南
                break;
            // UAT uses its own gateway host but the same H5, WebSocket and file hosts as case 4.
            // Its DYL_URL matches cases 4 and 5.
            case 2:
                //线上UAT
                BASE_URL = "https://gw.uat.example";
                BASE_DETAIL_BASE_URL = "https://h5.test.example";
                WS_URL = "wss://gw.test.example/lwyx-ai";
                FILE_URL = "https://file.test.example";      // 云端-测试3环境uat<en_US>
                DYL_URL = "https://partner.dev.example";

                // Rebuilt from the UAT H5 host assigned a few lines above, which is also case 4's
                // H5 host, so cases 2 and 4 produce equal share addresses.
                SHARE_DOCTOR_URL = BASE_DETAIL_BASE_URL + "/doctor_share.html";                     // 医生资料详情链接
                SHARE_HTML_URL = BASE_DETAIL_BASE_URL + "/h5share_p.html";                              //文章、视频分享地址
                SHARE_COURSE_URL = BASE_DETAIL_BASE_URL + "/course_share_p.html";                       //在线课程分享
                SHARE_TOPIC_URL = BASE_DETAIL_BASE_URL + "/special_share.html";                          //话题分享
                SHARE_LIVE_URL = BASE_DETAIL_BASE_URL + "/live_share_p.html";                           // 直播分享
                User_Notice_URL = BASE_DETAIL_BASE_URL + "/platformuser_guide.html";                     // 平台用户指南
                break;
            // Assigns exactly the values the field initializers use. That is why the static
            // block's setServer(3) leaves the fields declared before it unchanged.
            case 3:
                //正式环境
                BASE_URL = "https://gw.prod.example";
                BASE_DETAIL_BASE_URL = "https://h5.prod.example";
                // This branch assigns FILE_URL before WS_URL, the reverse of the other cases.
                // Order among host fields has no effect because none of them reads another.
                FILE_URL = "https://file.prod.example";
                WS_URL = "wss://gw.prod.example/lwyx-ai";      // 云端-正式环境Production<en_US>
                DYL_URL = "https://partner.prod.example";

                // Rebuilt from the production H5 host, giving the same strings the field
                // initializers produce.
                SHARE_DOCTOR_URL = BASE_DETAIL_BASE_URL + "/doctor_share.html";                     // 医生资料详情链接
                SHARE_HTML_URL = BASE_DETAIL_BASE_URL + "/h5share_p.html";                              //文章、视频分享地址
                SHARE_COURSE_URL = BASE_DETAIL_BASE_URL + "/course_share_p.html";                       //在线课程分享
                SHARE_TOPIC_URL = BASE_DETAIL_BASE_URL + "/special_share.html";                          //话题分享
                SHARE_LIVE_URL = BASE_DETAIL_BASE_URL + "/live_share_p.html";                           // 直播分享
                User_Notice_URL = BASE_DETAIL_BASE_URL + "/platformuser_guide.html";                     // 平台用户指南
                break;
            // Test environment. Only the share fields below depend on an earlier assignment,
            // BASE_DETAIL_BASE_URL, so assigning WS_URL first is harmless.
            case 4:
                //测试环境
                BASE_URL = "https://gw.test.example";
                WS_URL = "wss://gw.test.example/lwyx-ai";
                BASE_DETAIL_BASE_URL = "https://h5.test.example";
                FILE_URL = "https://file.test.example";      // 云端-测试环境seagull<en_US>
                DYL_URL = "https://partner.dev.example";

                // Rebuilt from the test H5 host that case 2 also uses.
                SHARE_DOCTOR_URL = BASE_DETAIL_BASE_URL + "/doctor_share.html";                     // 医生资料详情链接
                SHARE_HTML_URL = BASE_DETAIL_BASE_URL + "/h5share_p.html";                              //文章、视频分享地址
                SHARE_COURSE_URL = BASE_DETAIL_BASE_URL + "/course_share_p.html";                       //在线课程分享
                SHARE_TOPIC_URL = BASE_DETAIL_BASE_URL + "/special_share.html";                          //话题分享
                SHARE_LIVE_URL = BASE_DETAIL_BASE_URL + "/live_share_p.html";                           // 直播分享
                User_Notice_URL = BASE_DETAIL_BASE_URL + "/platformuser_guide.html";                     // 平台用户指南
                break;
            // Development environment. It gives FILE_URL the same value as case 1 and uses a
            // WebSocket host separate from its gateway host.
            case 5:
                //开发环境
                BASE_URL = "https://gw.dev.example";
                BASE_DETAIL_BASE_URL = "https://h5.dev.example";
                WS_URL = "wss://ws.dev.example/lwyx-ai";
                FILE_URL = "https://file.dev.example";
                DYL_URL = "https://partner.dev.example";

                // Rebuilt from the development H5 host. As in the other cases, these six fields
                // are the only derived strings setServer refreshes.
                SHARE_DOCTOR_URL = BASE_DETAIL_BASE_URL + "/doctor_share.html";                     // 医生资料详情链接
                SHARE_HTML_URL = BASE_DETAIL_BASE_URL + "/h5share_p.html";                              //文章、视频分享地址
                SHARE_COURSE_URL = BASE_DETAIL_BASE_URL + "/course_share_p.html";                       //在线课程分享
                SHARE_TOPIC_URL = BASE_DETAIL_BASE_URL + "/special_share.html";                          //话题分享
                SHARE_LIVE_URL = BASE_DETAIL_BASE_URL + "/live_share_p.html";                           // 直播分享
                User_Notice_URL = BASE_DETAIL_BASE_URL + "/platformuser_guide.html";                     // 平台用户指南
                break;
        }
    }


}
