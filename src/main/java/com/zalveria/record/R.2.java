package com.zalveria.record;

public final class R {

  public static final class id {
    /** tv_text_pfigli */
    public static final int tv_text_pfigli = 0x7f0a0a92;

    /** tv_text_pjimhr */
    public static final int tv_text_pjimhr = 0x7f0a0a93;

    /** tv_text_pmjedp */
    public static final int tv_text_pmjedp = 0x7f0a0a94;

    /** tv_text_ppjfny */
    public static final int tv_text_ppjfny = 0x7f0a0a95;

    /** tv_text_pptkgq */
    public static final int tv_text_pptkgq = 0x7f0a0a96;

    /** tv_text_prwcep */
    public static final int tv_text_prwcep = 0x7f0a0a97;

    /** tv_text_pvmxed */
    public static final int tv_text_pvmxed = 0x7f0a0a98;

    /** tv_text_pxpgkc */
    public static final int tv_text_pxpgkc = 0x7f0a0a99;

    /** tv_text_pxwzfb */
    public static final int tv_text_pxwzfb = 0x7f0a0a9a;

    /** tv_text_pyyxxq */
    public static final int tv_text_pyyxxq = 0x7f0a0a9b;

    /** tv_text_qairbk */
    public static final int tv_text_qairbk = 0x7f0a0a9c;

    /** tv_text_qbvlya */
    public static final int tv_text_qbvlya = 0x7f0a0a9d;

    /** tv_text_qctvhu */
    public static final int tv_text_qctvhu = 0x7f0a0a9e;

    /** tv_text_qfqbso */
    public static final int tv_text_qfqbso = 0x7f0a0a9f;

    /** tv_text_qfvrle */
    public static final int tv_text_qfvrle = 0x7f0a0aa0;

    /** tv_text_qgxhft */
    public static final int tv_text_qgxhft = 0x7f0a0aa1;

    /** tv_text_qhtuoh */
    public static final int tv_text_qhtuoh = 0x7f0a0aa2;

    /** tv_text_qjjolz */
    public static final int tv_text_qjjolz = 0x7f0a0aa3;

    /** tv_text_qlklsl */
    public static final int tv_text_qlklsl = 0x7f0a0aa4;

    /** tv_text_qmdnss */
    public static final int tv_text_qmdnss = 0x7f0a0aa5;

    /** tv_text_qmpmhh */
    public static final int tv_text_qmpmhh = 0x7f0a0aa6;

    /** tv_text_qmpwqf */
    public static final int tv_text_qmpwqf = 0x7f0a0aa7;

    /** tv_text_qnkeyu */
    public static final int tv_text_qnkeyu = 0x7f0a0aa8;

    /** tv_text_qpsngi */
    public static final int tv_text_qpsngi = 0x7f0a0aa9;

    /** tv_text_qpwpak */
    public static final int tv_text_qpwpak = 0x7f0a0aaa;

    /** tv_text_qqocin */
    public static final int tv_text_qqocin = 0x7f0a0aab;

    /** tv_text_qqvgcl */
    public static final int tv_text_qqvgcl = 0x7f0a0aac;

    /** tv_text_qsamso */
    public static final int tv_text_qsamso = 0x7f0a0aad;

    /** tv_text_qtwrus */
    public static final int tv_text_qtwrus = 0x7f0a0aae;

    /** tv_text_qupqzl */
    public static final int tv_text_qupqzl = 0x7f0a0aaf;

    /** tv_text_qvoxzz */
    public static final int tv_text_qvoxzz = 0x7f0a0ab0;

    /** tv_text_qxghdf */
    public static final int tv_text_qxghdf = 0x7f0a0ab1;

    /** tv_text_qxgurm */
    public static final int tv_text_qxgurm = 0x7f0a0ab2;

    /** tv_text_qzykvl */
    public static final int tv_text_qzykvl = 0x7f0a0ab3;

    /** tv_text_rccjjq */
    public static final int tv_text_rccjjq = 0x7f0a0ab4;

    /** tv_text_rdfjcb */
    public static final int tv_text_rdfjcb = 0x7f0a0ab5;

    /** tv_text_rguaew */
    public static final int tv_text_rguaew = 0x7f0a0ab6;

    /** tv_text_rigqbt */
    public static final int tv_text_rigqbt = 0x7f0a0ab7;

    /** tv_text_riwwaz */
    public static final int tv_text_riwwaz = 0x7f0a0ab8;

    /** tv_text_rjdugv */
    public static final int tv_text_rjdugv = 0x7f0a0ab9;

    /** tv_text_rlnynk */
    public static final int tv_text_rlnynk = 0x7f0a0aba;

    /** tv_text_rluhac */
    public static final int tv_text_rluhac = 0x7f0a0abb;

    /** tv_text_rmsdff */
    public static final int tv_text_rmsdff = 0x7f0a0abc;

    /** tv_text_ropmob */
    public static final int tv_text_ropmob = 0x7f0a0abd;

    /** tv_text_roxhuf */
    public static final int tv_text_roxhuf = 0x7f0a0abe;

    /** tv_text_rqbhzj */
    public static final int tv_text_rqbhzj = 0x7f0a0abf;

    /** tv_text_rrbzlh */
    public static final int tv_text_rrbzlh = 0x7f0a0ac0;

    /** tv_text_rsjqmr */
    public static final int tv_text_rsjqmr = 0x7f0a0ac1;

    /** tv_text_rslcpz */
    public static final int tv_text_rslcpz = 0x7f0a0ac2;

    /** tv_text_rsxsnu */
    public static final int tv_text_rsxsnu = 0x7f0a0ac3;

    /** tv_text_rulxtq */
    public static final int tv_text_rulxtq = 0x7f0a0ac4;

    /** tv_text_ruyghe */
    public static final int tv_text_ruyghe = 0x7f0a0ac5;

    /** tv_text_ruzjbw */
    public static final int tv_text_ruzjbw = 0x7f0a0ac6;

    /** tv_text_rwstsy */
    public static final int tv_text_rwstsy = 0x7f0a0ac7;

    /** tv_text_rxaxak */
    public static final int tv_text_rxaxak = 0x7f0a0ac8;

    /** tv_text_rxilzf */
    public static final int tv_text_rxilzf = 0x7f0a0ac9;

    /** tv_text_sariyh */
    public static final int tv_text_sariyh = 0x7f0a0aca;

    /** tv_text_segtec */
    public static final int tv_text_segtec = 0x7f0a0acb;

    /** tv_text_sgfjgo */
    public static final int tv_text_sgfjgo = 0x7f0a0acc;

    /** tv_text_sgqoab */
    public static final int tv_text_sgqoab = 0x7f0a0acd;

    /** tv_text_sidjja */
    public static final int tv_text_sidjja = 0x7f0a0ace;

    /** tv_text_siowjq */
    public static final int tv_text_siowjq = 0x7f0a0acf;

    /** tv_text_sksxmv */
    public static final int tv_text_sksxmv = 0x7f0a0ad0;

    /** tv_text_slorio */
    public static final int tv_text_slorio = 0x7f0a0ad1;

    /** tv_text_spsjxk */
    public static final int tv_text_spsjxk = 0x7f0a0ad2;

    /** tv_text_sqkmmj */
    public static final int tv_text_sqkmmj = 0x7f0a0ad3;

    /** tv_text_sqmalq */
    public static final int tv_text_sqmalq = 0x7f0a0ad4;

    /** tv_text_ssqygs */
    public static final int tv_text_ssqygs = 0x7f0a0ad5;

    /** tv_text_swfuzx */
    public static final int tv_text_swfuzx = 0x7f0a0ad6;

    /** tv_text_syqntb */
    public static final int tv_text_syqntb = 0x7f0a0ad7;

    /** tv_text_tbvofp */
    public static final int tv_text_tbvofp = 0x7f0a0ad8;

    /** tv_text_tewrja */
    public static final int tv_text_tewrja = 0x7f0a0ad9;

    /** tv_text_tfzeoy */
    public static final int tv_text_tfzeoy = 0x7f0a0ada;

    /** tv_text_thnrlw */
    public static final int tv_text_thnrlw = 0x7f0a0adb;

    /** tv_text_tibgze */
    public static final int tv_text_tibgze = 0x7f0a0adc;

    /** tv_text_tigqfq */
    public static final int tv_text_tigqfq = 0x7f0a0add;

    /** tv_text_tigthl */
    public static final int tv_text_tigthl = 0x7f0a0ade;

    /** tv_text_tkjhdh */
    public static final int tv_text_tkjhdh = 0x7f0a0adf;

    /** tv_text_tkxgun */
    public static final int tv_text_tkxgun = 0x7f0a0ae0;

    /** tv_text_tnaolh */
    public static final int tv_text_tnaolh = 0x7f0a0ae1;

    /** tv_text_toflxt */
    public static final int tv_text_toflxt = 0x7f0a0ae2;

    /** tv_text_tomydc */
    public static final int tv_text_tomydc = 0x7f0a0ae3;

    /** tv_text_towksk */
    public static final int tv_text_towksk = 0x7f0a0ae4;

    /** tv_text_tpyibh */
    public static final int tv_text_tpyibh = 0x7f0a0ae5;

    /** tv_text_tqplpt */
    public static final int tv_text_tqplpt = 0x7f0a0ae6;

    /** tv_text_tsuttg */
    public static final int tv_text_tsuttg = 0x7f0a0ae7;

    /** tv_text_ttcfic */
    public static final int tv_text_ttcfic = 0x7f0a0ae8;

    /** tv_text_ttdixo */
    public static final int tv_text_ttdixo = 0x7f0a0ae9;

    /** tv_text_tvlzji */
    public static final int tv_text_tvlzji = 0x7f0a0aea;

    /** tv_text_tvmktn */
    public static final int tv_text_tvmktn = 0x7f0a0aeb;

    /** tv_text_uaedcf */
    public static final int tv_text_uaedcf = 0x7f0a0aec;

    /** tv_text_udpfpg */
    public static final int tv_text_udpfpg = 0x7f0a0aed;

    /** tv_text_uevwbg */
    public static final int tv_text_uevwbg = 0x7f0a0aee;

    /** tv_text_ufltfi */
    public static final int tv_text_ufltfi = 0x7f0a0aef;

    /** tv_text_ujqbcp */
    public static final int tv_text_ujqbcp = 0x7f0a0af0;

    /** tv_text_ukaqzg */
    public static final int tv_text_ukaqzg = 0x7f0a0af1;

    /** tv_text_uomifb */
    public static final int tv_text_uomifb = 0x7f0a0af2;

    /** tv_text_uqadun */
    public static final int tv_text_uqadun = 0x7f0a0af3;

    /** tv_text_urinkx */
    public static final int tv_text_urinkx = 0x7f0a0af4;

    /** tv_text_usyuzt */
    public static final int tv_text_usyuzt = 0x7f0a0af5;

    /** tv_text_uvkahc */
    public static final int tv_text_uvkahc = 0x7f0a0af6;

    /** tv_text_uvpbyn */
    public static final int tv_text_uvpbyn = 0x7f0a0af7;

    /** tv_text_uwdmxj */
    public static final int tv_text_uwdmxj = 0x7f0a0af8;

    /** tv_text_uxwzbe */
    public static final int tv_text_uxwzbe = 0x7f0a0af9;

    /** tv_text_uzefvr */
    public static final int tv_text_uzefvr = 0x7f0a0afa;

    /** tv_text_uzonro */
    public static final int tv_text_uzonro = 0x7f0a0afb;

    /** tv_text_vaestv */
    public static final int tv_text_vaestv = 0x7f0a0afc;

    /** tv_text_vcavvo */
    public static final int tv_text_vcavvo = 0x7f0a0afd;

    /** tv_text_vczekd */
    public static final int tv_text_vczekd = 0x7f0a0afe;

    /** tv_text_vgtrma */
    public static final int tv_text_vgtrma = 0x7f0a0aff;

    /** tv_text_vhgzid */
    public static final int tv_text_vhgzid = 0x7f0a0b00;

    /** tv_text_vhincs */
    public static final int tv_text_vhincs = 0x7f0a0b01;

    /** tv_text_vingdd */
    public static final int tv_text_vingdd = 0x7f0a0b02;

    /** tv_text_vknqpz */
    public static final int tv_text_vknqpz = 0x7f0a0b03;

    /** tv_text_vkqdos */
    public static final int tv_text_vkqdos = 0x7f0a0b04;

    /** tv_text_vkuouu */
    public static final int tv_text_vkuouu = 0x7f0a0b05;

    /** tv_text_vkxklm */
    public static final int tv_text_vkxklm = 0x7f0a0b06;

    /** tv_text_vllpek */
    public static final int tv_text_vllpek = 0x7f0a0b07;

    /** tv_text_vlnoxx */
    public static final int tv_text_vlnoxx = 0x7f0a0b08;

    /** tv_text_vlxjlk */
    public static final int tv_text_vlxjlk = 0x7f0a0b09;

    /** tv_text_vmiumf */
    public static final int tv_text_vmiumf = 0x7f0a0b0a;

    /** tv_text_vmoueu */
    public static final int tv_text_vmoueu = 0x7f0a0b0b;

    /** tv_text_vmrgpp */
    public static final int tv_text_vmrgpp = 0x7f0a0b0c;

    /** tv_text_vnzdhw */
    public static final int tv_text_vnzdhw = 0x7f0a0b0d;

    /** tv_text_vpbfyn */
    public static final int tv_text_vpbfyn = 0x7f0a0b0e;

    /** tv_text_vqrmou */
    public static final int tv_text_vqrmou = 0x7f0a0b0f;

    /** tv_text_vsjftb */
    public static final int tv_text_vsjftb = 0x7f0a0b10;

    /** tv_text_vtcewr */
    public static final int tv_text_vtcewr = 0x7f0a0b11;

    /** tv_text_vtjibs */
    public static final int tv_text_vtjibs = 0x7f0a0b12;

    /** tv_text_vtoioi */
    public static final int tv_text_vtoioi = 0x7f0a0b13;

    /** tv_text_vujrwg */
    public static final int tv_text_vujrwg = 0x7f0a0b14;

    /** tv_text_vwparb */
    public static final int tv_text_vwparb = 0x7f0a0b15;

    /** tv_text_vxndfb */
    public static final int tv_text_vxndfb = 0x7f0a0b16;

    /** tv_text_vxyzmo */
    public static final int tv_text_vxyzmo = 0x7f0a0b17;

    /** tv_text_vzpqwd */
    public static final int tv_text_vzpqwd = 0x7f0a0b18;

    /** tv_text_vzteyk */
    public static final int tv_text_vzteyk = 0x7f0a0b19;

    /** tv_text_wdapxy */
    public static final int tv_text_wdapxy = 0x7f0a0b1a;

    /** tv_text_wdwgzl */
    public static final int tv_text_wdwgzl = 0x7f0a0b1b;

    /** tv_text_werjns */
    public static final int tv_text_werjns = 0x7f0a0b1c;

    /** tv_text_wfmrcl */
    public static final int tv_text_wfmrcl = 0x7f0a0b1d;

    /** tv_text_wftfxi */
    public static final int tv_text_wftfxi = 0x7f0a0b1e;

    /** tv_text_wgapms */
    public static final int tv_text_wgapms = 0x7f0a0b1f;

    /** tv_text_wkfdrk */
    public static final int tv_text_wkfdrk = 0x7f0a0b20;

    /** tv_text_wljydf */
    public static final int tv_text_wljydf = 0x7f0a0b21;

    /** tv_text_wmxddg */
    public static final int tv_text_wmxddg = 0x7f0a0b22;

    /** tv_text_wnnbip */
    public static final int tv_text_wnnbip = 0x7f0a0b23;

    /** tv_text_wnpsjb */
    public static final int tv_text_wnpsjb = 0x7f0a0b24;

    /** tv_text_wnvkju */
    public static final int tv_text_wnvkju = 0x7f0a0b25;

    /** tv_text_wpezwu */
    public static final int tv_text_wpezwu = 0x7f0a0b26;

    /** tv_text_wqdulf */
    public static final int tv_text_wqdulf = 0x7f0a0b27;

    /** tv_text_wrvwjw */
    public static final int tv_text_wrvwjw = 0x7f0a0b28;

    /** tv_text_wtsmyl */
    public static final int tv_text_wtsmyl = 0x7f0a0b29;

    /** tv_text_wulbyo */
    public static final int tv_text_wulbyo = 0x7f0a0b2a;

    /** tv_text_wvdgab */
    public static final int tv_text_wvdgab = 0x7f0a0b2b;

    /** tv_text_wwjiwu */
    public static final int tv_text_wwjiwu = 0x7f0a0b2c;

    /** tv_text_wwvojj */
    public static final int tv_text_wwvojj = 0x7f0a0b2d;

    /** tv_text_wyyxcu */
    public static final int tv_text_wyyxcu = 0x7f0a0b2e;

    /** tv_text_xbngni */
    public static final int tv_text_xbngni = 0x7f0a0b2f;

    /** tv_text_xbsfzr */
    public static final int tv_text_xbsfzr = 0x7f0a0b30;

    /** tv_text_xgmmfi */
    public static final int tv_text_xgmmfi = 0x7f0a0b31;

    /** tv_text_xkvvmj */
    public static final int tv_text_xkvvmj = 0x7f0a0b32;

    /** tv_text_xkygal */
    public static final int tv_text_xkygal = 0x7f0a0b33;

    /** tv_text_xlyirg */
    public static final int tv_text_xlyirg = 0x7f0a0b34;

    /** tv_text_xmijah */
    public static final int tv_text_xmijah = 0x7f0a0b35;

    /** tv_text_xosoey */
    public static final int tv_text_xosoey = 0x7f0a0b36;

    /** tv_text_xqpwmu */
    public static final int tv_text_xqpwmu = 0x7f0a0b37;

    /** tv_text_xrbasa */
    public static final int tv_text_xrbasa = 0x7f0a0b38;

    /** tv_text_xrkbju */
    public static final int tv_text_xrkbju = 0x7f0a0b39;

    /** tv_text_xubyke */
    public static final int tv_text_xubyke = 0x7f0a0b3a;

    /** tv_text_xxzxkl */
    public static final int tv_text_xxzxkl = 0x7f0a0b3b;

    /** tv_text_xyosly */
    public static final int tv_text_xyosly = 0x7f0a0b3c;

    /** tv_text_yaxaqd */
    public static final int tv_text_yaxaqd = 0x7f0a0b3d;

    /** tv_text_yelsrs */
    public static final int tv_text_yelsrs = 0x7f0a0b3e;

    /** tv_text_yesjyj */
    public static final int tv_text_yesjyj = 0x7f0a0b3f;

    /** tv_text_yfjnei */
    public static final int tv_text_yfjnei = 0x7f0a0b40;

    /** tv_text_ygokft */
    public static final int tv_text_ygokft = 0x7f0a0b41;

    /** tv_text_ygxjcc */
    public static final int tv_text_ygxjcc = 0x7f0a0b42;

    /** tv_text_yictzj */
    public static final int tv_text_yictzj = 0x7f0a0b43;

    /** tv_text_yitluy */
    public static final int tv_text_yitluy = 0x7f0a0b44;

    /** tv_text_ylvswa */
    public static final int tv_text_ylvswa = 0x7f0a0b45;

    /** tv_text_ymjwmj */
    public static final int tv_text_ymjwmj = 0x7f0a0b46;

    /** tv_text_ypvspf */
    public static final int tv_text_ypvspf = 0x7f0a0b47;

    /** tv_text_yqtfgt */
    public static final int tv_text_yqtfgt = 0x7f0a0b48;

    /** tv_text_ysjdft */
    public static final int tv_text_ysjdft = 0x7f0a0b49;

    /** tv_text_ystccm */
    public static final int tv_text_ystccm = 0x7f0a0b4a;

    /** tv_text_yvscyt */
    public static final int tv_text_yvscyt = 0x7f0a0b4b;

    /** tv_text_yxcbse */
    public static final int tv_text_yxcbse = 0x7f0a0b4c;

    /** tv_text_yxpkuf */
    public static final int tv_text_yxpkuf = 0x7f0a0b4d;

    /** tv_text_zbggvc */
    public static final int tv_text_zbggvc = 0x7f0a0b4e;

    /** tv_text_zbhidj */
    public static final int tv_text_zbhidj = 0x7f0a0b4f;

    /** tv_text_zfoigj */
    public static final int tv_text_zfoigj = 0x7f0a0b50;

    /** tv_text_zfxetg */
    public static final int tv_text_zfxetg = 0x7f0a0b51;

    /** tv_text_zgkhnl */
    public static final int tv_text_zgkhnl = 0x7f0a0b52;

    /** tv_text_zirmxw */
    public static final int tv_text_zirmxw = 0x7f0a0b53;

    /** tv_text_zitgqh */
    public static final int tv_text_zitgqh = 0x7f0a0b54;

    /** tv_text_ziunal */
    public static final int tv_text_ziunal = 0x7f0a0b55;

    /** tv_text_zkueyi */
    public static final int tv_text_zkueyi = 0x7f0a0b56;

    /** tv_text_zkxrsn */
    public static final int tv_text_zkxrsn = 0x7f0a0b57;

    /** tv_text_zlbsvs */
    public static final int tv_text_zlbsvs = 0x7f0a0b58;

    /** tv_text_zmfsus */
    public static final int tv_text_zmfsus = 0x7f0a0b59;

    /** tv_text_zoldkt */
    public static final int tv_text_zoldkt = 0x7f0a0b5a;

    /** tv_text_zptdiq */
    public static final int tv_text_zptdiq = 0x7f0a0b5b;

    /** tv_text_zrkkkm */
    public static final int tv_text_zrkkkm = 0x7f0a0b5c;

    /** tv_text_zrrfke */
    public static final int tv_text_zrrfke = 0x7f0a0b5d;

    /** tv_text_zshmes */
    public static final int tv_text_zshmes = 0x7f0a0b5e;

    /** tv_text_zsspmo */
    public static final int tv_text_zsspmo = 0x7f0a0b5f;

    /** tv_text_zsvoyn */
    public static final int tv_text_zsvoyn = 0x7f0a0b60;

    /** tv_text_zwnhjt */
    public static final int tv_text_zwnhjt = 0x7f0a0b61;

    /** tv_text_zxjifa */
    public static final int tv_text_zxjifa = 0x7f0a0b62;

    /** tv_text_zxnncb */
    public static final int tv_text_zxnncb = 0x7f0a0b63;

    /** tv_text_zxpfcs */
    public static final int tv_text_zxpfcs = 0x7f0a0b64;

    /** tv_text_zyxqof */
    public static final int tv_text_zyxqof = 0x7f0a0b65;

    /** tv_text_zzhavm */
    public static final int tv_text_zzhavm = 0x7f0a0b66;

    /** tv_text_zzpdfe */
    public static final int tv_text_zzpdfe = 0x7f0a0b67;

    /** tv_time_01 */
    public static final int tv_time_01 = 0x7f0a0b68;

    /** tv_time_02 */
    public static final int tv_time_02 = 0x7f0a0b69;

    /** tv_time_03 */
    public static final int tv_time_03 = 0x7f0a0b6a;

    /** tv_time_04 */
    public static final int tv_time_04 = 0x7f0a0b6b;

    /** tv_tit */
    public static final int tv_tit = 0x7f0a0b71;

    /** tv_title */
    public static final int tv_title = 0x7f0a0b72;

    /** tv_user_name */
    public static final int tv_user_name = 0x7f0a0b80;

    /** tv_version_name */
    public static final int tv_version_name = 0x7f0a0b81;

    /** tv_vip_desc */
    public static final int tv_vip_desc = 0x7f0a0b83;

    /** tv_vip_label */
    public static final int tv_vip_label = 0x7f0a0b84;

    /** videoView */
    public static final int videoView = 0x7f0a0bb3;

    /** viewPager */
    public static final int viewPager = 0x7f0a0bd6;

    /** vip_fl */
    public static final int vip_fl = 0x7f0a0bfc;

    /** voice_iv */
    public static final int voice_iv = 0x7f0a0c00;

    /** vp_content */
    public static final int vp_content = 0x7f0a0c01;

    /** webView */
    public static final int webView = 0x7f0a0c03;

    /** wechat_login_btn */
    public static final int wechat_login_btn = 0x7f0a0c06;

    /** wx_iv */
    public static final int wx_iv = 0x7f0a0c0e;

    /** wxpay_ll */
    public static final int wxpay_ll = 0x7f0a0c0f;

    private id() {
    }
  }

  public static final class layout {
    /** activity_account_manage */
    public static final int activity_account_manage = 0x7f0d001c;

    /** activity_feedback */
    public static final int activity_feedback = 0x7f0d0026;

    /** activity_guide */
    public static final int activity_guide = 0x7f0d0027;

    /** activity_login */
    public static final int activity_login = 0x7f0d0029;

    /** activity_look_photo */
    public static final int activity_look_photo = 0x7f0d002a;

    /** activity_main */
    public static final int activity_main = 0x7f0d002b;

    /** activity_main_2 */
    public static final int activity_main_2 = 0x7f0d002c;

    /** activity_sound_setting */
    public static final int activity_sound_setting = 0x7f0d0032;

    /** activity_splash */
    public static final int activity_splash = 0x7f0d0033;

    /** activity_video_play */
    public static final int activity_video_play = 0x7f0d0039;

    /** activity_webview */
    public static final int activity_webview = 0x7f0d003a;

    /** anymkt_com_zalveria_record_module_alcdifc57_activity_fmsblb1 */
    public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_fmsblb1 = 0x7f0d007e;

    /** anymkt_com_zalveria_record_module_alcdifc57_activity_qywnpe4 */
    public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_qywnpe4 = 0x7f0d007f;

    /** anymkt_com_zalveria_record_module_alcdifc57_activity_rujarc2 */
    public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_rujarc2 = 0x7f0d0080;

    /** anymkt_com_zalveria_record_module_alcdifc57_activity_xqbymd3 */
    public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_xqbymd3 = 0x7f0d0081;

    /** anymkt_com_zalveria_record_module_alcdifc57_activity_ynkena0 */
    public static final int anymkt_com_zalveria_record_module_alcdifc57_activity_ynkena0 = 0x7f0d0082;

    /** anymkt_com_zalveria_record_module_anofxo14_activity_brhmud3 */
    public static final int anymkt_com_zalveria_record_module_anofxo14_activity_brhmud3 = 0x7f0d0083;

    /** anymkt_com_zalveria_record_module_anofxo14_activity_dyacdb1 */
    public static final int anymkt_com_zalveria_record_module_anofxo14_activity_dyacdb1 = 0x7f0d0084;

    /** anymkt_com_zalveria_record_module_anofxo14_activity_mhddxa0 */
    public static final int anymkt_com_zalveria_record_module_anofxo14_activity_mhddxa0 = 0x7f0d0085;

    /** anymkt_com_zalveria_record_module_anofxo14_activity_rcaqqe4 */
    public static final int anymkt_com_zalveria_record_module_anofxo14_activity_rcaqqe4 = 0x7f0d0086;

    /** anymkt_com_zalveria_record_module_anofxo14_activity_stkprc2 */
    public static final int anymkt_com_zalveria_record_module_anofxo14_activity_stkprc2 = 0x7f0d0087;

    /** anymkt_com_zalveria_record_module_aptkle4_activity_eeuija0 */
    public static final int anymkt_com_zalveria_record_module_aptkle4_activity_eeuija0 = 0x7f0d0088;

    /** anymkt_com_zalveria_record_module_aptkle4_activity_huqhvb1 */
    public static final int anymkt_com_zalveria_record_module_aptkle4_activity_huqhvb1 = 0x7f0d0089;

    /** anymkt_com_zalveria_record_module_aptkle4_activity_kgkjcc2 */
    public static final int anymkt_com_zalveria_record_module_aptkle4_activity_kgkjcc2 = 0x7f0d008a;

    /** anymkt_com_zalveria_record_module_aptkle4_activity_pryird3 */
    public static final int anymkt_com_zalveria_record_module_aptkle4_activity_pryird3 = 0x7f0d008b;

    /** anymkt_com_zalveria_record_module_aptkle4_activity_wichle4 */
    public static final int anymkt_com_zalveria_record_module_aptkle4_activity_wichle4 = 0x7f0d008c;

    /** anymkt_com_zalveria_record_module_apywrpc67_activity_dnycte4 */
    public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_dnycte4 = 0x7f0d008d;

    /** anymkt_com_zalveria_record_module_apywrpc67_activity_hatubd3 */
    public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_hatubd3 = 0x7f0d008e;

    /** anymkt_com_zalveria_record_module_apywrpc67_activity_nkyvca0 */
    public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_nkyvca0 = 0x7f0d008f;

    /** anymkt_com_zalveria_record_module_apywrpc67_activity_rdgdqc2 */
    public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_rdgdqc2 = 0x7f0d0090;

    /** anymkt_com_zalveria_record_module_apywrpc67_activity_vcrpab1 */
    public static final int anymkt_com_zalveria_record_module_apywrpc67_activity_vcrpab1 = 0x7f0d0091;

    /** anymkt_com_zalveria_record_module_aqqyatb45_activity_hmtzge4 */
    public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_hmtzge4 = 0x7f0d0092;

    /** anymkt_com_zalveria_record_module_aqqyatb45_activity_jpqtsa0 */
    public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_jpqtsa0 = 0x7f0d0093;

    /** anymkt_com_zalveria_record_module_aqqyatb45_activity_qkcadc2 */
    public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_qkcadc2 = 0x7f0d0094;

    /** anymkt_com_zalveria_record_module_aqqyatb45_activity_yctnhb1 */
    public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_yctnhb1 = 0x7f0d0095;

    /** anymkt_com_zalveria_record_module_aqqyatb45_activity_ylchod3 */
    public static final int anymkt_com_zalveria_record_module_aqqyatb45_activity_ylchod3 = 0x7f0d0096;

    /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_fvgidd3 */
    public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_fvgidd3 = 0x7f0d0097;

    /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_liztnc2 */
    public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_liztnc2 = 0x7f0d0098;

    /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_mejfyb1 */
    public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_mejfyb1 = 0x7f0d0099;

    /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_teocie4 */
    public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_teocie4 = 0x7f0d009a;

    /** anymkt_com_zalveria_record_module_bhyzvzc77_activity_unvfsa0 */
    public static final int anymkt_com_zalveria_record_module_bhyzvzc77_activity_unvfsa0 = 0x7f0d009b;

    /** anymkt_com_zalveria_record_module_bsutwhb33_activity_tnqkre4 */
    public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_tnqkre4 = 0x7f0d009c;

    /** anymkt_com_zalveria_record_module_bsutwhb33_activity_vzpozb1 */
    public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_vzpozb1 = 0x7f0d009d;

    /** anymkt_com_zalveria_record_module_bsutwhb33_activity_xxvhhc2 */
    public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_xxvhhc2 = 0x7f0d009e;

    /** anymkt_com_zalveria_record_module_bsutwhb33_activity_ymgrmd3 */
    public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_ymgrmd3 = 0x7f0d009f;

    /** anymkt_com_zalveria_record_module_bsutwhb33_activity_yzplia0 */
    public static final int anymkt_com_zalveria_record_module_bsutwhb33_activity_yzplia0 = 0x7f0d00a0;

    /** anymkt_com_zalveria_record_module_btqzltc71_activity_cfgmbc2 */
    public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_cfgmbc2 = 0x7f0d00a1;

    /** anymkt_com_zalveria_record_module_btqzltc71_activity_tpmfmb1 */
    public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_tpmfmb1 = 0x7f0d00a2;

    /** anymkt_com_zalveria_record_module_btqzltc71_activity_tyxord3 */
    public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_tyxord3 = 0x7f0d00a3;

    /** anymkt_com_zalveria_record_module_btqzltc71_activity_vacsde4 */
    public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_vacsde4 = 0x7f0d00a4;

    /** anymkt_com_zalveria_record_module_btqzltc71_activity_vivrca0 */
    public static final int anymkt_com_zalveria_record_module_btqzltc71_activity_vivrca0 = 0x7f0d00a5;

    /** anymkt_com_zalveria_record_module_bukhomd90_activity_ayluta0 */
    public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_ayluta0 = 0x7f0d00a6;

    /** anymkt_com_zalveria_record_module_bukhomd90_activity_baetid3 */
    public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_baetid3 = 0x7f0d00a7;

    /** anymkt_com_zalveria_record_module_bukhomd90_activity_jlxzee4 */
    public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_jlxzee4 = 0x7f0d00a8;

    /** anymkt_com_zalveria_record_module_bukhomd90_activity_pmqfzb1 */
    public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_pmqfzb1 = 0x7f0d00a9;

    /** anymkt_com_zalveria_record_module_bukhomd90_activity_wlidbc2 */
    public static final int anymkt_com_zalveria_record_module_bukhomd90_activity_wlidbc2 = 0x7f0d00aa;

    /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_fsplbb1 */
    public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_fsplbb1 = 0x7f0d00ab;

    /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_rkkrmc2 */
    public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_rkkrmc2 = 0x7f0d00ac;

    /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_tbyrje4 */
    public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_tbyrje4 = 0x7f0d00ad;

    /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_xlrfga0 */
    public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_xlrfga0 = 0x7f0d00ae;

    /** anymkt_com_zalveria_record_module_bvwdsjd87_activity_zrpued3 */
    public static final int anymkt_com_zalveria_record_module_bvwdsjd87_activity_zrpued3 = 0x7f0d00af;

    /** anymkt_com_zalveria_record_module_bytblac52_activity_hiwltd3 */
    public static final int anymkt_com_zalveria_record_module_bytblac52_activity_hiwltd3 = 0x7f0d00b0;

    /** anymkt_com_zalveria_record_module_bytblac52_activity_hxejyc2 */
    public static final int anymkt_com_zalveria_record_module_bytblac52_activity_hxejyc2 = 0x7f0d00b1;

    /** anymkt_com_zalveria_record_module_bytblac52_activity_mgdzaa0 */
    public static final int anymkt_com_zalveria_record_module_bytblac52_activity_mgdzaa0 = 0x7f0d00b2;

    /** anymkt_com_zalveria_record_module_bytblac52_activity_tdyfze4 */
    public static final int anymkt_com_zalveria_record_module_bytblac52_activity_tdyfze4 = 0x7f0d00b3;

    /** anymkt_com_zalveria_record_module_bytblac52_activity_viyztb1 */
    public static final int anymkt_com_zalveria_record_module_bytblac52_activity_viyztb1 = 0x7f0d00b4;

    /** anymkt_com_zalveria_record_module_cbuypz25_activity_lzdpwa0 */
    public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_lzdpwa0 = 0x7f0d00b5;

    /** anymkt_com_zalveria_record_module_cbuypz25_activity_sqnnkc2 */
    public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_sqnnkc2 = 0x7f0d00b6;

    /** anymkt_com_zalveria_record_module_cbuypz25_activity_ullqjd3 */
    public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_ullqjd3 = 0x7f0d00b7;

    /** anymkt_com_zalveria_record_module_cbuypz25_activity_unvozb1 */
    public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_unvozb1 = 0x7f0d00b8;

    /** anymkt_com_zalveria_record_module_cbuypz25_activity_zstoje4 */
    public static final int anymkt_com_zalveria_record_module_cbuypz25_activity_zstoje4 = 0x7f0d00b9;

    /** anymkt_com_zalveria_record_module_cftemib34_activity_ctmepe4 */
    public static final int anymkt_com_zalveria_record_module_cftemib34_activity_ctmepe4 = 0x7f0d00ba;

    /** anymkt_com_zalveria_record_module_cftemib34_activity_fbwkfd3 */
    public static final int anymkt_com_zalveria_record_module_cftemib34_activity_fbwkfd3 = 0x7f0d00bb;

    /** anymkt_com_zalveria_record_module_cftemib34_activity_nzsenc2 */
    public static final int anymkt_com_zalveria_record_module_cftemib34_activity_nzsenc2 = 0x7f0d00bc;

    /** anymkt_com_zalveria_record_module_cftemib34_activity_rtyubb1 */
    public static final int anymkt_com_zalveria_record_module_cftemib34_activity_rtyubb1 = 0x7f0d00bd;

    /** anymkt_com_zalveria_record_module_cftemib34_activity_tsqvqa0 */
    public static final int anymkt_com_zalveria_record_module_cftemib34_activity_tsqvqa0 = 0x7f0d00be;

    /** anymkt_com_zalveria_record_module_dkzuvad78_activity_ftaxxd3 */
    public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_ftaxxd3 = 0x7f0d00bf;

    /** anymkt_com_zalveria_record_module_dkzuvad78_activity_joqsjb1 */
    public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_joqsjb1 = 0x7f0d00c0;

    /** anymkt_com_zalveria_record_module_dkzuvad78_activity_sppxia0 */
    public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_sppxia0 = 0x7f0d00c1;

    /** anymkt_com_zalveria_record_module_dkzuvad78_activity_zigaze4 */
    public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_zigaze4 = 0x7f0d00c2;

    /** anymkt_com_zalveria_record_module_dkzuvad78_activity_zprlnc2 */
    public static final int anymkt_com_zalveria_record_module_dkzuvad78_activity_zprlnc2 = 0x7f0d00c3;

    /** anymkt_com_zalveria_record_module_dldicp15_activity_bzbxla0 */
    public static final int anymkt_com_zalveria_record_module_dldicp15_activity_bzbxla0 = 0x7f0d00c4;

    /** anymkt_com_zalveria_record_module_dldicp15_activity_chbxrb1 */
    public static final int anymkt_com_zalveria_record_module_dldicp15_activity_chbxrb1 = 0x7f0d00c5;

    /** anymkt_com_zalveria_record_module_dldicp15_activity_lkeqjd3 */
    public static final int anymkt_com_zalveria_record_module_dldicp15_activity_lkeqjd3 = 0x7f0d00c6;

    /** anymkt_com_zalveria_record_module_dldicp15_activity_lsmhte4 */
    public static final int anymkt_com_zalveria_record_module_dldicp15_activity_lsmhte4 = 0x7f0d00c7;

    /** anymkt_com_zalveria_record_module_dldicp15_activity_psgscc2 */
    public static final int anymkt_com_zalveria_record_module_dldicp15_activity_psgscc2 = 0x7f0d00c8;

    /** anymkt_com_zalveria_record_module_dmjdfj9_activity_bbszwa0 */
    public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_bbszwa0 = 0x7f0d00c9;

    /** anymkt_com_zalveria_record_module_dmjdfj9_activity_mktrbc2 */
    public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_mktrbc2 = 0x7f0d00ca;

    /** anymkt_com_zalveria_record_module_dmjdfj9_activity_ngceob1 */
    public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_ngceob1 = 0x7f0d00cb;

    /** anymkt_com_zalveria_record_module_dmjdfj9_activity_wxelld3 */
    public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_wxelld3 = 0x7f0d00cc;

    /** anymkt_com_zalveria_record_module_dmjdfj9_activity_zujjve4 */
    public static final int anymkt_com_zalveria_record_module_dmjdfj9_activity_zujjve4 = 0x7f0d00cd;

    /** anymkt_com_zalveria_record_module_dqfoypd93_activity_ekxfze4 */
    public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_ekxfze4 = 0x7f0d00ce;

    /** anymkt_com_zalveria_record_module_dqfoypd93_activity_foitba0 */
    public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_foitba0 = 0x7f0d00cf;

    /** anymkt_com_zalveria_record_module_dqfoypd93_activity_jdncod3 */
    public static final int anymkt_com_zalveria_record_module_dqfoypd93_activity_jdncod3 = 0x7f0d00d0;
  }
}
