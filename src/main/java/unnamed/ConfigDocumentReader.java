/*
 * Parses an OMA provisioning XML document with a pull parser and tracks the enclosing
 * characteristic types. Each parm is keyed as "innermost type/name" and written into the matching
 * Configuration field. Numbers and flags are parsed by toInt or toFloat, and a flag is true only
 * for 1. A value that is not a number, or malformed XML, aborts the read with
 * ConfigDocumentException. Configuration fields the document does not name keep their earlier
 * values.
 */
package unnamed;

import android.util.Xml;

import com.google.android.ims.provisioning.config.Configuration;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Deque;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Reads an OMA configuration document (wap-provisioningdoc) into a Configuration: each parm is
 * read by the type of the characteristic it is in; parms this app does not use are skipped.
 */
public final class ConfigDocumentReader {

  /** Reads the document; with logParms each parm read is logged. */
  public void read(InputStream in, Configuration configuration, boolean logParms)
      throws IOException, ConfigDocumentException {
    try {
      XmlPullParser parser = Xml.newPullParser();
      parser.setInput(in, null);
      // Only the top of this stack keys a parm, so a nested parm is keyed by its nearest
      // characteristic alone. For example, Public_User_Identity inside Public_User_Identity_List
      // inside IMS becomes "Public_User_Identity_List/Public_User_Identity".
      Deque<String> types = new ArrayDeque<>();
      boolean isDocument = false;
      // parser.next throws XmlPullParserException on malformed XML, which is caught below and
      // rethrown as ConfigDocumentException.
      for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
        // The root element is only recorded as seen, not checked for position. A
        // wap-provisioningdoc element at any depth is enough.
        if (event == XmlPullParser.START_TAG && "wap-provisioningdoc".equals(parser.getName())) {
          isDocument = true;
        } else if (event == XmlPullParser.START_TAG && "characteristic".equals(parser.getName())) {
          // A characteristic without a type attribute pushes the string "null", so none of its
          // parms match a case. The push still keeps the stack in step with its matching end tag.
          types.push(String.valueOf(parser.getAttributeValue(null, "type")));
        } else if (event == XmlPullParser.END_TAG && "characteristic".equals(parser.getName())) {
          // Every characteristic end tag pops, so for well-formed input the stack matches the
          // current nesting.
          types.pop();
        } else if (event == XmlPullParser.START_TAG && "parm".equals(parser.getName()) && !types.isEmpty()) {
          String name = parser.getAttributeValue(null, "name");
          String value = parser.getAttributeValue(null, "value");
          // Logging runs before set, so unknown parms are logged too. A parm whose value then
          // fails to parse still appears in the log before the exception.
          if (logParms) {
            CallLogger.debug("%s/%s = %s", types.peek(), name, value);
          }
          set(configuration, types.peek() + "/" + name, value);
        }
      }
      // The root check comes only after the loop, so parms of a document without the root element
      // are already written into configuration when it is rejected. A number error partway through
      // likewise leaves the earlier parms set.
      if (!isDocument) {
        throw new ConfigDocumentException("Not an OMA configuration document");
      }
    } catch (XmlPullParserException e) {
      // The parser's message is passed on as the exception's message.
      throw new ConfigDocumentException(e.getMessage());
    }
  }

  /**
   * Keys are matched exactly and case-sensitively, and unknown keys fall to default. A repeated
   * parm overwrites the earlier value. For example, characteristic type "IMS" with parm Timer_T1
   * value "500" gives the key "IMS/Timer_T1" and sets mT1 to 500.
   */
  private static void set(Configuration c, String parm, String value) throws ConfigDocumentException {
    switch (parm) {
      case "VERS/version": c.mVersion = toInt(parm, value); break;
      case "VERS/validity": c.mValidity = toInt(parm, value); break;
      case "IMS/Timer_T1": c.mImsConfiguration.mT1 = toInt(parm, value); break;
      case "IMS/Timer_T2": c.mImsConfiguration.mT2 = toInt(parm, value); break;
      case "IMS/Timer_T4": c.mImsConfiguration.mT4 = toInt(parm, value); break;
      case "IMS/LocalSipPort": c.mImsConfiguration.mLocalSipPort = toInt(parm, value); break;
      case "IMS/Private_User_Identity": c.mImsConfiguration.mPrivateIdentity = value; break;
      case "Public_User_Identity_List/Public_User_Identity": c.mImsConfiguration.mPublicIdentity = value; break;
      case "IMS/UserName": c.mImsConfiguration.mUserName = value; break;
      case "IMS/Home_network_domain_name": c.mImsConfiguration.mDomain = value; break;
      case "IMS/Q-Value": c.mImsConfiguration.mQ = toFloat(parm, value); break;
      case "IMS/UserAgent": c.mImsConfiguration.mUserAgent = value; break;
      // Flags compare the parsed number with 1: "1" is true, while "0" and "2" are false. A value
      // such as "yes" throws ConfigDocumentException.
      case "IMS/Keep_Alive_Enabled": c.mImsConfiguration.mKeepAlive = toInt(parm, value) == 1; break;
      case "IMS/KeepAliveInterval": c.mImsConfiguration.mKeepAliveInterval = toInt(parm, value); break;
      case "IMS/RegRetryBaseTime": c.mImsConfiguration.mRegRetryBaseTime = toInt(parm, value); break;
      case "IMS/RegRetryMaxTime": c.mImsConfiguration.mRegRetryMaxTime = toInt(parm, value); break;
      case "IMS/NatUrlFmt": c.mImsConfiguration.mNatUrlFmt = value; break;
      case "IMS/IntUrlFmt": c.mImsConfiguration.mIntUrlFmt = value; break;
      case "IMS/rcsVolteSingleRegistration": c.mImsConfiguration.rcsVolteSingleRegistration = toInt(parm, value) == 1; break;
      case "PhoneContext_List/PhoneContext": c.mImsConfiguration.mPhoneContext = value; break;
      case "APPAUTH/AuthType": c.mImsConfiguration.mAuthenticationScheme = value; break;
      case "APPAUTH/Realm": c.mImsConfiguration.mAuthDigestRealm = value; break;
      case "APPAUTH/UserName": c.mImsConfiguration.mAuthDigestUsername = value; break;
      case "APPAUTH/UserPwd": c.mImsConfiguration.mAuthDigestPassword = value; break;
      case "transportProto/psSignalling": c.mImsConfiguration.mPsSipTransport = value; break;
      case "transportProto/psMedia": c.mImsConfiguration.mPsMediaTransport = value; break;
      case "transportProto/psRTMedia": c.mImsConfiguration.mPsRtpTransport = value; break;
      case "transportProto/wifiSignalling": c.mImsConfiguration.mWifiSipTransport = value; break;
      case "transportProto/wifiMedia": c.mImsConfiguration.mWifiMediaTransport = value; break;
      case "transportProto/wifiRTMedia": c.mImsConfiguration.mWifiRtpTransport = value; break;
      case "SERVICES/ChatAuth": c.mServicesConfiguration.mChatAuth = toInt(parm, value) == 1; break;
      case "SERVICES/GroupChatAuth": c.mServicesConfiguration.mGroupChatAuth = toInt(parm, value) == 1; break;
      case "SERVICES/ftAuth": c.mServicesConfiguration.mFtAuth = toInt(parm, value) == 1; break;
      case "SERVICES/geolocPushAuth": c.mServicesConfiguration.mGeoLocPushAuth = toInt(parm, value) == 1; break;
      case "SERVICES/callComposerAuth": c.mServicesConfiguration.mCallComposerAuth = toInt(parm, value) == 1; break;
      case "SERVICES/postCallAuth": c.mServicesConfiguration.mPostCallAuth = toInt(parm, value) == 1; break;
      // vsAuth is kept as a number, unlike the other SERVICES entries, which become true or false.
      case "SERVICES/vsAuth": c.mServicesConfiguration.mVideoShareAuth = toInt(parm, value); break;
      case "CAPDISCOVERY/pollingPeriod": c.mCapabilityDiscoveryConfiguration.mPollingPeriod = toInt(parm, value); break;
      case "CAPDISCOVERY/capInfoExpiry": c.mCapabilityDiscoveryConfiguration.mCapInfoExpiry = toInt(parm, value); break;
      case "CAPDISCOVERY/msgCapValidity": c.mCapabilityDiscoveryConfiguration.msgCapValidity = toInt(parm, value); break;
      case "CAPDISCOVERY/presenceDisc": c.mCapabilityDiscoveryConfiguration.mPresenceDiscovery = toInt(parm, value) == 1; break;
      case "ENRICHEDCALLING/TimerIdle": c.getEnrichedCallConfiguration().mTimerIdleSecs = toInt(parm, value); break;
      case "IM/ChatAuth": c.mInstantMessageConfiguration.mChatAuth = toInt(parm, value) == 1; break;
      case "IM/autAccept": c.mInstantMessageConfiguration.mAutoAccept = toInt(parm, value) == 1; break;
      case "IM/autAcceptGroupChat": c.mInstantMessageConfiguration.mAutoAcceptGroupChat = toInt(parm, value) == 1; break;
      case "IM/ftAutAccept": c.mInstantMessageConfiguration.mFileTransferAutoAcceptSupported = toInt(parm, value) == 1; break;
      case "IM/ftCapAlwaysON": c.mInstantMessageConfiguration.mFtCapAlwaysOn = toInt(parm, value) == 1; break;
      case "IM/ftThumb": c.mInstantMessageConfiguration.mFtThumbnailSupported = toInt(parm, value) == 1; break;
      case "IM/ftStAndFwEnabled": c.mInstantMessageConfiguration.mFtStoreAndForwardEnabled = toInt(parm, value) == 1; break;
      case "IM/imCapAlwaysON": c.mInstantMessageConfiguration.mImCapAlwaysOn = toInt(parm, value) == 1; break;
      case "IM/GroupChatFullStandFwd": c.mInstantMessageConfiguration.mFullGroupSandFSupported = toInt(parm, value) == 1; break;
      case "IM/presSrvCap": c.mInstantMessageConfiguration.mPublishPresenceCap = toInt(parm, value) == 1; break;
      case "IM/SmsFallBackAuth": c.mInstantMessageConfiguration.mSmsFallBackAuth = toInt(parm, value) == 1; break;
      case "IM/MaxSize1to1": c.mInstantMessageConfiguration.mMaxSize1to1 = toInt(parm, value); break;
      case "IM/MaxSize1toM": c.mInstantMessageConfiguration.mMaxSize1toM = toInt(parm, value); break;
      case "IM/MaxSizeFileTr": c.mInstantMessageConfiguration.mMaxSizeFileTransfer = toInt(parm, value); break;
      case "IM/imWarnSF": c.mInstantMessageConfiguration.mImWarnSf = toInt(parm, value) == 1; break;
      case "IM/imSessionStart": c.mInstantMessageConfiguration.mImSessionStart = toInt(parm, value); break;
      case "IM/ftWarnSize": c.mInstantMessageConfiguration.mWarnSizeFileTransfer = toInt(parm, value); break;
      default: break;
    }
  }

  /**
   * A null value becomes "null" through String.valueOf and fails to parse, giving
   * ConfigDocumentException. Surrounding spaces are trimmed, so " 30 " reads as 30. A value beyond
   * the int range also throws.
   */
  private static int toInt(String parm, String value) throws ConfigDocumentException {
    try {
      return Integer.parseInt(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      throw new ConfigDocumentException("Not a number: " + parm + " = " + value);
    }
  }

  /**
   * Accepts decimal forms such as "0.5" after trimming. A null or non-numeric value throws
   * ConfigDocumentException with the parm name.
   */
  private static float toFloat(String parm, String value) throws ConfigDocumentException {
    try {
      return Float.parseFloat(String.valueOf(value).trim());
    } catch (NumberFormatException e) {
      throw new ConfigDocumentException("Not a number: " + parm + " = " + value);
    }
  }
}
