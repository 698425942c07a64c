// Stand-in for CameraX's image info wrapper: the frame details it carries.
package meta

import core.FrameDetails

class ImageMeta(@JvmField val details: FrameDetails)
