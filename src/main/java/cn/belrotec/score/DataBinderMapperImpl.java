package cn.belrotec.score;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * This class extends androidx DataBinderMapper, the class data binding consults to match a layout
 * to its binding. Below it are 230 private int keys, LAYOUT_ACTIVITYABOUTUS through
 * LAYOUT_VIEWROPESPTBOTTOM, and one SparseIntArray sized to hold them all.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Numbering starts at 1, not 0. SparseIntArray.get returns 0 for a key it does not hold, so 0
   * must never be given to a layout, or a missing key could not be told apart from a real one.
   * Every value must also stay unique, since two names sharing a number could not be told apart in
   * the lookup.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBASKETTEAMINFO = 3;

  private static final int LAYOUT_ACTIVITYBASKETBALLDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHANGEBANKCARD = 5;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 6;

  /**
   * A trailing digit is part of the name as it stands, as in CHANGEPHONE and CHANGEPHONE1. Each is
   * its own key with its own number (6 and 7), so keep both and keep them in order.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPHONE1 = 7;

  private static final int LAYOUT_ACTIVITYCOINDETAIL = 8;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORT = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTREPORTDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCREATEPLAN = 11;

  private static final int LAYOUT_ACTIVITYCREATEPLANNEW = 12;

  private static final int LAYOUT_ACTIVITYDARKSET = 13;

  private static final int LAYOUT_ACTIVITYDATALEAGUEHOME = 14;

  private static final int LAYOUT_ACTIVITYDATASEARCH = 15;

  private static final int LAYOUT_ACTIVITYDEIMODETAIL = 16;

  private static final int LAYOUT_ACTIVITYDETAIL = 17;

  private static final int LAYOUT_ACTIVITYDIAMOADDBANKCARD = 18;

  private static final int LAYOUT_ACTIVITYDIAMOCASH = 19;

  private static final int LAYOUT_ACTIVITYDIAMOCASHDETAIL = 20;

  private static final int LAYOUT_ACTIVITYDIAMOCASHINFO = 21;

  private static final int LAYOUT_ACTIVITYDIAMOCASHSETTING = 22;

  private static final int LAYOUT_ACTIVITYDIAMOCASHSUCCESS = 23;

  private static final int LAYOUT_ACTIVITYDIAMOMAIN = 24;

  private static final int LAYOUT_ACTIVITYDIAMORECHANGE = 25;

  private static final int LAYOUT_ACTIVITYDIAMOSETPASSWORD = 26;

  private static final int LAYOUT_ACTIVITYDISCRETECHG = 27;

  private static final int LAYOUT_ACTIVITYEXPERTGETSKILBAG = 28;

  private static final int LAYOUT_ACTIVITYEXPERTHELP = 29;

  private static final int LAYOUT_ACTIVITYEXPERTLEAGUEDISTRIBUTION = 30;

  private static final int LAYOUT_ACTIVITYEXPERTPERSONDETAIL = 31;

  private static final int LAYOUT_ACTIVITYEXPERTPLANDETAIL = 32;

  private static final int LAYOUT_ACTIVITYEXPERTROPEDETAIL = 33;

  private static final int LAYOUT_ACTIVITYFIFA = 34;

  private static final int LAYOUT_ACTIVITYFILTER = 35;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYHISTROYFOCUSE = 37;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHHELP = 38;

  private static final int LAYOUT_ACTIVITYHOMEPUBLISHRULE = 39;

  private static final int LAYOUT_ACTIVITYHOMESILKBAGDETAIL = 40;

  private static final int LAYOUT_ACTIVITYHOTEXPTERTPLAN = 41;

  private static final int LAYOUT_ACTIVITYIDCARDCONFIRM = 42;

  private static final int LAYOUT_ACTIVITYIDCARDRECOGNITION = 43;

  private static final int LAYOUT_ACTIVITYINFO = 44;

  private static final int LAYOUT_ACTIVITYLOGIN = 45;

  private static final int LAYOUT_ACTIVITYMAIN = 46;

  private static final int LAYOUT_ACTIVITYMALLADDORMODIFYADDRESS = 47;

  private static final int LAYOUT_ACTIVITYMATCHINDEXDETAIL = 48;

  private static final int LAYOUT_ACTIVITYMATCHSCHEDULEANDRESULT = 49;

  private static final int LAYOUT_ACTIVITYMATCHSEARCH = 50;

  private static final int LAYOUT_ACTIVITYMEMBEREXAMPLES = 51;

  private static final int LAYOUT_ACTIVITYMESSAGECENTER = 52;

  private static final int LAYOUT_ACTIVITYMESSAGEUSERNOTICECONTENT = 53;

  private static final int LAYOUT_ACTIVITYMYBANKCARD = 54;

  private static final int LAYOUT_ACTIVITYOPINIONFEEDBACK = 55;

  private static final int LAYOUT_ACTIVITYPERVIEWPLAN = 56;

  private static final int LAYOUT_ACTIVITYPOINTDETAIL = 57;

  private static final int LAYOUT_ACTIVITYPOINTMAIN = 58;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERDETAIL = 59;

  private static final int LAYOUT_ACTIVITYPOINTMALLORDERPAYMENT = 60;

  private static final int LAYOUT_ACTIVITYPOINTSMALL = 61;

  private static final int LAYOUT_ACTIVITYPOINTSMALLDETAIL = 62;

  private static final int LAYOUT_ACTIVITYRECHANGEPOINT = 63;

  private static final int LAYOUT_ACTIVITYRECHANGESKILBAG = 64;

  private static final int LAYOUT_ACTIVITYRECHARGEMAIN = 65;

  private static final int LAYOUT_ACTIVITYRELEASEPLANSAISHIFILTER = 66;

  private static final int LAYOUT_ACTIVITYROPECREATEPLAN = 67;

  /**
   * ROPECREATEPLAN and ROPECREATEPLAN1 are two separate keys (67 and 68), like the other names
   * that differ only by a trailing 1.
   */
  private static final int LAYOUT_ACTIVITYROPECREATEPLAN1 = 68;

  private static final int LAYOUT_ACTIVITYROPEPERVIEWPLAN = 69;

  private static final int LAYOUT_ACTIVITYSAMECHG = 70;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 71;

  private static final int LAYOUT_ACTIVITYSETTING = 72;

  private static final int LAYOUT_ACTIVITYSPLASH = 73;

  private static final int LAYOUT_ACTIVITYTEAMINFO = 74;

  private static final int LAYOUT_ACTIVITYTHIRDPASSWORD = 75;

  private static final int LAYOUT_ACTIVITYUPDATEPASSWORD = 76;

  private static final int LAYOUT_ACTIVITYUPDATEPERSONALINTRODUCTION = 77;

  private static final int LAYOUT_ACTIVITYUPDATEUSERNAME = 78;

  private static final int LAYOUT_ACTIVITYUSERCOUPON = 79;

  private static final int LAYOUT_ACTIVITYUSERDECISIONPROFILE = 80;

  private static final int LAYOUT_ACTIVITYUSERDELETEACCOUNT = 81;

  private static final int LAYOUT_ACTIVITYUSERDETAILUNIVERSITY = 82;

  private static final int LAYOUT_ACTIVITYUSERDIAMOCHANGEPASSWORD = 83;

  private static final int LAYOUT_ACTIVITYUSERDIAMOFINDPASSWORD = 84;

  private static final int LAYOUT_ACTIVITYUSERGETSKILBAG = 85;

  private static final int LAYOUT_ACTIVITYUSERGUESSMAIN = 86;

  private static final int LAYOUT_ACTIVITYUSERHELPCENTER = 87;

  private static final int LAYOUT_ACTIVITYUSERINFOEDIT = 88;

  private static final int LAYOUT_ACTIVITYUSERMEMBER = 89;

  private static final int LAYOUT_ACTIVITYUSERMEMBERHITRATE = 90;

  private static final int LAYOUT_ACTIVITYUSERMEMBERLEVEL = 91;

  private static final int LAYOUT_ACTIVITYUSERORDER = 92;

  private static final int LAYOUT_ACTIVITYUSERPOINT = 93;

  private static final int LAYOUT_ACTIVITYUSERSETTINGS = 94;

  private static final int LAYOUT_ACTIVITYUSERSIGNTASK = 95;

  private static final int LAYOUT_ACTIVITYUSERSTICKRECORD = 96;

  private static final int LAYOUT_ACTIVITYUSERUNIVERSITY = 97;

  private static final int LAYOUT_ACTIVITYUSERVIDEOCOMMENT = 98;

  private static final int LAYOUT_ACTIVITYVIDEOCOLLECTION = 99;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 100;

  private static final int LAYOUT_ACTIVITYWELFARECENTERSIGNIN = 101;

  private static final int LAYOUT_BASKETBALLLIVEDATAPLAYERCOUNTBOTTOM = 102;

  private static final int LAYOUT_BASKETBALLLIVEDATATEAMTITLE = 103;

  private static final int LAYOUT_COMMONRECYCLENOREFRESHVIEW = 104;

  private static final int LAYOUT_COMMONRECYCLESTATUSVIEW = 105;

  private static final int LAYOUT_COMMONTOOLBAR = 106;

  private static final int LAYOUT_CUSTOMEMPTYVIEW = 107;

  /**
   * CUSTOMEMPTYVIEW and CUSTOMEMPTYVIEW1 are likewise two keys, 107 and 108.
   */
  private static final int LAYOUT_CUSTOMEMPTYVIEW1 = 108;

  private static final int LAYOUT_CUSTOMMASKDIALOGVIEW = 109;

  private static final int LAYOUT_DATARECYCLEVIEW = 110;

  /**
   * Names are kept in alphabetical order and numbered one past the previous name with no gaps. A
   * new name placed in order therefore moves every later value up by one. Because all of these are
   * private static final, only this class reads them, so renumbering does not reach other classes.
   */
  private static final int LAYOUT_DEMOLAYOUT = 111;

  private static final int LAYOUT_DIALOGBASKETBALLSUSPENDFILTER = 112;

  private static final int LAYOUT_DIALOGBOTTOMPOINTSCHOOSEADDRESS = 113;

  private static final int LAYOUT_DIALOGBOTTOMPOINTSMALL = 114;

  private static final int LAYOUT_DIALOGCOMMENTBOTTOMSHEET = 115;

  private static final int LAYOUT_DIALOGEXCLUSIVELEAGUESELECT = 116;

  private static final int LAYOUT_DIALOGEXPERTCOUPONSELECT = 117;

  private static final int LAYOUT_DIALOGEXPONDCOMPANYSELECT = 118;

  private static final int LAYOUT_DIALOGMARKETMATCHSELECT = 119;

  private static final int LAYOUT_DIALOGMARKETPRIZESELECT = 120;

  private static final int LAYOUT_DIALOGPRIZE = 121;

  private static final int LAYOUT_DIALOGROPESELECTTYPE = 122;

  private static final int LAYOUT_DIALOGUSERHELPHOT = 123;

  private static final int LAYOUT_DIALOGUSERSIGNIN = 124;

  private static final int LAYOUT_DIALOGWELFARESIGNIN = 125;

  private static final int LAYOUT_FENXILQCJDB = 126;

  private static final int LAYOUT_FENXIZQZBBASEVIEW = 127;

  private static final int LAYOUT_FENXIZQZBBASEVIEWBOTHSPACE = 128;

  private static final int LAYOUT_FENXIZQZBBASEVIEWSPACE = 129;

  private static final int LAYOUT_FENXIZQZBBASEVIEWTOPSPACE = 130;

  private static final int LAYOUT_FRAGMENTBASKETTEAMRECENTINFO = 131;

  private static final int LAYOUT_FRAGMENTCOMMENTMSG = 132;

  private static final int LAYOUT_FRAGMENTDATA = 133;

  private static final int LAYOUT_FRAGMENTDATALEAGUESCORE = 134;

  private static final int LAYOUT_FRAGMENTDATAMATCHSCHEDULE = 135;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEROAD = 136;

  private static final int LAYOUT_FRAGMENTEXCLUSIVEROADAPP = 137;

  private static final int LAYOUT_FRAGMENTEXPERTHOME = 138;

  private static final int LAYOUT_FRAGMENTEXPERTLEAGUELISTRANK = 139;

  private static final int LAYOUT_FRAGMENTEXPERTMARKET = 140;

  private static final int LAYOUT_FRAGMENTEXPERTMARKETCOMMON = 141;

  private static final int LAYOUT_FRAGMENTEXPERTPOINTRANK = 142;

  private static final int LAYOUT_FRAGMENTEXPERTPRIXRANK = 143;

  private static final int LAYOUT_FRAGMENTEXPERTRANK = 144;

  private static final int LAYOUT_FRAGMENTEXPERTRANKCOMMON = 145;

  private static final int LAYOUT_FRAGMENTHOMEPAGERECOMMEND = 146;

  private static final int LAYOUT_FRAGMENTLQLIVEEXPONENT = 147;

  private static final int LAYOUT_FRAGMENTLQMDZB = 148;

  private static final int LAYOUT_FRAGMENTMATCH = 149;

  private static final int LAYOUT_FRAGMENTMATCHCENTER = 150;

  private static final int LAYOUT_FRAGMENTMATCHFOCUSE = 151;

  private static final int LAYOUT_FRAGMENTMATCHINDEXDETAILCHILD = 152;

  private static final int LAYOUT_FRAGMENTMATCHLIVE = 153;

  private static final int LAYOUT_FRAGMENTMATCHRACE = 154;

  private static final int LAYOUT_FRAGMENTMATCHSCHEDULE = 155;

  private static final int LAYOUT_FRAGMENTMDFX = 156;

  private static final int LAYOUT_FRAGMENTMDZB = 157;

  private static final int LAYOUT_FRAGMENTMEMBERCOMMONHITRATE = 158;

  private static final int LAYOUT_FRAGMENTMEMBERFALSE = 159;

  private static final int LAYOUT_FRAGMENTMEMBERJCTJ = 160;

  private static final int LAYOUT_FRAGMENTMEMBERJXTZ = 161;

  private static final int LAYOUT_FRAGMENTMEMBERZB = 162;

  private static final int LAYOUT_FRAGMENTMULTIPLECHOOSEPLAN = 163;

  private static final int LAYOUT_FRAGMENTRACECHART = 164;

  private static final int LAYOUT_FRAGMENTSINGLECHOOSEPLAN = 165;

  private static final int LAYOUT_FRAGMENTTEAMBASEINFO = 166;

  private static final int LAYOUT_FRAGMENTTEAMRECENTINFO = 167;

  private static final int LAYOUT_FRAGMENTUSERCENTER = 168;

  private static final int LAYOUT_FRAGMENTUSERUNIVERSITY = 169;

  private static final int LAYOUT_FRAGMENTWORLDCUP = 170;

  private static final int LAYOUT_FRAGMENTZQHYJCTY = 171;

  private static final int LAYOUT_FRAGMENTZQLIVEEXPONENT = 172;

  private static final int LAYOUT_FRAGMENTZQLIVEMEMBER = 173;

  private static final int LAYOUT_ITEMMALLODERADDRESSITEM = 174;

  private static final int LAYOUT_ITEMMALLPROPINFOITEM = 175;

  private static final int LAYOUT_ITEMUSERHITPROFITITEM = 176;

  private static final int LAYOUT_ITEMVALUEITEM = 177;

  private static final int LAYOUT_LAYOUTDRSTRIBUTETOP = 178;

  private static final int LAYOUT_LAYOUTEXPERTBASEVIEW = 179;

  private static final int LAYOUT_LAYOUTEXPERTDETAILTOP = 180;

  private static final int LAYOUT_LAYOUTEXPERTDRSTRIBUTE = 181;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILCONTENT = 182;

  private static final int LAYOUT_LAYOUTEXPERTPERSONDETAILTOP = 183;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILCONTENT = 184;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILOPTIONS = 185;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILREASONS = 186;

  private static final int LAYOUT_LAYOUTEXPERTPLANDETAILTOP = 187;

  private static final int LAYOUT_LAYOUTEXPERTPUBLISH = 188;

  private static final int LAYOUT_LAYOUTFENXIZQZBBFZSMMDHZ = 189;

  private static final int LAYOUT_LAYOUTLIVESCOREITEM = 190;

  private static final int LAYOUT_LAYOUTLIVESCOREWINDOW = 191;

  private static final int LAYOUT_LAYOUTMEMBEREMPTYVIEW = 192;

  private static final int LAYOUT_LAYOUTMEMERDECISION = 193;

  private static final int LAYOUT_LAYOUTSHARESCREENSHOT = 194;

  private static final int LAYOUT_LAYOUTSUPERMEMBERVIEW = 195;

  private static final int LAYOUT_LAYOUTUSERATTENEMPTYVIEW = 196;

  private static final int LAYOUT_LAYOUTUSERBUYMEMBER = 197;

  private static final int LAYOUT_LAYOUTUSERDECISIONPROFILE = 198;

  private static final int LAYOUT_LAYOUTUSERMEMBER = 199;

  private static final int LAYOUT_LAYOUTUSERMEMBERPRIZELAYOUT = 200;

  private static final int LAYOUT_LAYOUTUSERMEMBERPROFILE = 201;

  private static final int LAYOUT_LAYOUTUSERMEMBERSINGLEPRIZELAYOUT = 202;

  private static final int LAYOUT_LAYOUTUSERSHIELDEMPTYVIEW = 203;

  private static final int LAYOUT_LAYOUTVIDEOPLAYERCONTROLLERVIEW = 204;

  private static final int LAYOUT_LAYOUTVIEWSUSPEND = 205;

  private static final int LAYOUT_LAYOUTWELFARESIGNIN = 206;

  private static final int LAYOUT_LIVELQZBGRZG = 207;

  private static final int LAYOUT_LIVELQZBSJTJ = 208;

  private static final int LAYOUT_LIVELQZBSSBF = 209;

  private static final int LAYOUT_LIVEZQHYCOMMENQDSJ = 210;

  private static final int LAYOUT_LIVEZQHYJCRD = 211;

  private static final int LAYOUT_LIVEZQHYJCTJ = 212;

  private static final int LAYOUT_LIVEZQHYJCTJBOTTOM = 213;

  private static final int LAYOUT_LIVEZQHYJXTZITEM1 = 214;

  private static final int LAYOUT_LIVEZQHYJXTZITEM2 = 215;

  private static final int LAYOUT_LIVEZQHYLSFX = 216;

  private static final int LAYOUT_LIVEZQHYQDSJ = 217;

  private static final int LAYOUT_LIVEZQZJTITLE = 218;

  private static final int LAYOUT_MESSAGERECYCLEVIEW = 219;

  private static final int LAYOUT_POPUPCHANGEHEADICON = 220;

  private static final int LAYOUT_POPUPGOODSDETAILS = 221;

  private static final int LAYOUT_POPUPMESSAGECENTEREDIT = 222;

  private static final int LAYOUT_POPUPPOINTPRICE = 223;

  private static final int LAYOUT_POPUPSHARELAYOUT = 224;

  private static final int LAYOUT_POPUPUSERDIAMOCASH = 225;

  private static final int LAYOUT_POPUPUSERDIAMORECHANGE = 226;

  private static final int LAYOUT_POPUPUSERDIAMORECHANGEPASSWORD = 227;

  private static final int LAYOUT_TRANSIENTNOTIFICATION = 228;

  private static final int LAYOUT_VIEWINDEXDETAILHEADER = 229;

  /**
   * This is the highest key. The size given to INTERNAL_LAYOUT_ID_LOOKUP below equals this count,
   * so adding or removing a name should change that number too.
   */
  private static final int LAYOUT_VIEWROPESPTBOTTOM = 230;

  /**
   * 230 is only the starting capacity and equals the number of LAYOUT_ keys above, so every key
   * fits without the arrays being resized. SparseIntArray still grows past it if more entries are
   * added, so a stale number costs resizing, not correctness. Keys stay sorted inside the array,
   * lookups are binary searches, and a missing key reads back as 0, which no name above uses.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(230);

}
