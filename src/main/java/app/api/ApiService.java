package app.api;

import dm.x0_2;

import gl.c_2;

import java.util.List;

/**
 * Methods return Object, so the concrete result type is set by the implementation.
 */
public interface ApiService {
    x0_2 getFlow();

    Object login(String username, String password, c_2 continuation);

    Object logout(c_2 continuation);

    Object refreshToken(c_2 continuation);

    Object sendOtp(String first, String second, c_2 continuation);

    Object uploadAttachment(List parts, c_2 continuation);

    Object verifyOtp(String code, c_2 continuation);

    /**
     * Seven same-typed positional strings: a swapped argument still compiles, so keep the order.
     */
    Object updateUser(String first, String second, String third, String fourth, String fifth, String sixth, String seventh, c_2 continuation);

    Object changePassword(String oldPassword, String newPassword, c_2 continuation);

    Object updateProfilePic(byte[] first, byte[] second, byte[] third, byte[] fourth, c_2 continuation);

    Object updateFcmToken(String first, String second, String third, c_2 continuation);

    /**
     * Latitude comes first, and swapping the two still compiles.
     */
    Object updateLocation(double latitude, double longitude, c_2 continuation);

    Object fetchBranches(String query, c_2 continuation);
}
