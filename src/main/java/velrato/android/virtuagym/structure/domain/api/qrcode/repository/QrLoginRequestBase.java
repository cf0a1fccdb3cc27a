/*
 * Concrete ApiRepository subtype with no members of its own; QrLoginRequestBaseFactory creates it.
 */
package velrato.android.virtuagym.structure.domain.api.qrcode.repository;

import velrato.android.common.structure.data.api.service.ApiRepository;

public final class QrLoginRequestBase extends ApiRepository {
}
