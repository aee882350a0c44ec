package app.home.ui

import androidx.fragment.app.Fragment

/**
 * A user's profile page, shown by UserInfoActivity in fr_content; the user's id comes in the
 * "UserId" argument. Its body comes in with the profile screen's own files.
 */
class UserInfoFragment : Fragment()
