/* Stand-in for the chat UI kit's BaseFragment (com.tencent.qcloud.tuikit.timcommon.component.fragments): the kit's plain fragment base. */
package com.tencent.qcloud.tuikit.timcommon.component.fragments;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment {
}
