/*
 * Integer ids that tie each binding variable name to a slot a binding accepts;
 * BindingBase.setVariable stores a value only when its id was passed to that binding's
 * constructor, and returns false otherwise. Adapters and screens use the same constants, for
 * example BR.bean (7) for the rows of MemberPrivilegeAdapter.
 */
package com.ralvero.tourcut;

/** Binding variable ids, numbered as in DataBinderMapperImpl.InnerBrLookup (only those the code uses). */
public class BR {
  /**
   * Zero is the data binding library's id for a change of every property at once.
   */
  public static final int _all = 0;
  public static final int bean = 7;
  public static final int distrDataViewBean = 32;
  public static final int helpClick = 64;
  public static final int helpVM = 65;
  public static final int homeBean = 66;
  public static final int homeDataRequest = 67;
  public static final int homeFragmentAdapter = 68;
  public static final int homeFragmentDataGoodsLoadMore = 69;
  public static final int homeFragmentDataGoodsRefresh = 70;
  public static final int rankAdapter = 112;
  public static final int renderVideoClick = 115;
  public static final int renderVideoState = 116;
  public static final int resultClick = 117;
  public static final int toolClick = 140;
  public static final int toolStates = 141;
  public static final int videoClick = 145;
  public static final int videoCuttingResultVM = 146;
  public static final int videoGenerationVM = 148;
  public static final int vipClick = 153;
  public static final int vipStates = 156;
}
